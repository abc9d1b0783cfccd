/*
 * Gives the Mobile Ads SDK the screen width in dp, and the SDK picks an anchored banner height for
 * that width in the current orientation.
 */
package photos.actress.funtions.adMob;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

public class AdMobFunctions {

    /**
     * The anchored adaptive banner size for the full width of the screen, in dp.
     */
    public static AdSize getAdSizeMode(Activity activity) {
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        // For example, 1080 px at density 2.625 gives 411 dp, because the cast truncates.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}
