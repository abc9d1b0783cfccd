/*
 * Application subclass that sets up shared services when the process starts. attachBaseContext
 * installs MultiDex, and the framework calls it before onCreate. onCreate then stores this object
 * in a static field and opens the HelpRemember store under the package name. It also registers the
 * Twitter kit with Fabric, replaces the SERIF typeface with a bundled font and starts the Mobile
 * Ads SDK.
 */
package photos.actress;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import in.myinnos.customfontlibrary.TypefaceUtil;

import io.fabric.sdk.android.Fabric;

import photos.actress.funtions.HelpRemember;

public class App extends MultiDexApplication {
    public static App instance;


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // This has to run in Application.onCreate, before any activity reads settings;
        // CreditsActivity reads its theme through HelpRemember.
        HelpRemember.init(getApplicationContext(), "photos.actress");

        TwitterAuthConfig authConfig = new TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");
        Fabric.with(this, new Twitter(authConfig));

        // Views that ask for the SERIF family get the bundled font in place of the system serif
        // face.
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/Ubuntu-R.ttf");
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The callback logs an empty message and never inspects the InitializationStatus
                // it is given.
                Log.d("ADMOB_TRIGGER", "");
            }
        });
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();

    }

    public static App getInstance() {
        if (instance == null) {
            instance = new App();
        }
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the base context, so it must come after super.attachBaseContext.
        MultiDex.install(this);
    }

}
