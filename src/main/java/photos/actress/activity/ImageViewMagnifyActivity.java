/*
 * Shows an image from a URL passed in the launching intent inside a LoupeView, with two seek bars
 * that set the loupe's magnification factor and radius. onCreate finds the views, then starts an
 * asynchronous Glide bitmap load that hands the decoded bitmap to the loupe. It then sets both
 * bars' starting positions and may add a banner ad, depending on stored flags and a per-screen
 * counter. The two seek bar listeners are fields, so they already exist when onCreate registers
 * them, and each passes progress straight to mLoupeView. The theme is chosen from a stored integer
 * whenever getTheme is called.
 */
package photos.actress.activity;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import photos.actress.AppConstants;
import photos.actress.R;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.Helper;
import photos.actress.funtions.LoupeView;
import photos.actress.funtions.ThemeSetHelper;
import photos.actress.funtions.adMob.AdMobFunctions;

public class ImageViewMagnifyActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before the image load starts or either seek bar is set up. Both
     * listener fields and the Glide callback write to it, so it must be set first.
     */
    private LoupeView mLoupeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_view_magnify);
        // The hardware acceleration flag is requested on every API level except 21 and 22
        // (LOLLIPOP and LOLLIPOP_MR1), which keep the window's default.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        Helper.fabricContentViewEvent("IMAGE_VIEW_MAGNIFY", "ACTIVITY");
        String IMAGE_URL = getIntent().getStringExtra("IMAGE_URL");

        mLoupeView = findViewById(R.id.imgView);
        final ImageView imgBack = findViewById(R.id.imgBack);
        LinearLayout liBottomView = findViewById(R.id.liBottomView);
        RelativeLayout rlMainLayout = findViewById(R.id.rlMainLayout);

        // Only spaces are percent-encoded, so "a b.jpg" becomes "a%20b.jpg" and other characters
        // pass through unchanged. Glide loads this encoded form.
        IMAGE_URL = IMAGE_URL.replace(" ", "%20");

        // asBitmap with a SimpleTarget delivers the decoded Bitmap to onResourceReady instead of
        // into a view, so the loupe receives it through setImageBitmap. No failure callback is
        // overridden here, so a failed load leaves the loupe without an image.
        Glide.with(ImageViewMagnifyActivity.this)
                .asBitmap()
                .load(IMAGE_URL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        mLoupeView.setImageBitmap(bitmap);
                    }
                });
        imgBack.setOnClickListener(v -> supportFinishAfterTransition());

        SeekBar mFactorSeekBar = findViewById(R.id.factor_bar);
        mFactorSeekBar.setOnSeekBarChangeListener(mOnFactorChangeListener);
        // Because the listener is attached first, this call reaches the loupe whenever 2 differs
        // from the bar's current progress. Progress 2 becomes a factor of 3 through the i + 1 in
        // the factor listener.
        mFactorSeekBar.setProgress(2);

        SeekBar mRadiusSeekBar = findViewById(R.id.radius_bar);
        mRadiusSeekBar.setOnSeekBarChangeListener(mOnRadiusChangeListener);
        // Radius progress is passed through unchanged, so the loupe starts at radius 100.
        mRadiusSeekBar.setProgress(100);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Banner handling runs only when the stored subscription-status flag is true (default
        // true) and the ADS_FREE flag is false (default false).
        if(HelpRemember.getBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS, true)  && !HelpRemember.getBoolean("ADS_FREE", false)) {
            int ADS_SCREEN_MAGNIFY_VIEW = Helper.getAdViewCount("ADS_SCREEN_MAGNIFY_VIEW");
            // A banner is built only when the counter returned by Helper.getAdViewCount equals 2.
            // Otherwise the stored key is set to that count plus one; for example, 0 is stored as
            // 1.
            if (ADS_SCREEN_MAGNIFY_VIEW == 2) {
                final FrameLayout adContainerView = findViewById(R.id.adContainerView);
                // The posted runnable runs on the UI thread after onCreate returns. The new AdView
                // replaces anything already in the container, and its size comes from
                // AdMobFunctions.getAdSizeMode.
                adContainerView.post(() -> {
                    AdView adView = new AdView(ImageViewMagnifyActivity.this);
                    adView.setAdUnitId(getString(R.string.banner_chat));
                    adContainerView.removeAllViews();
                    adContainerView.addView(adView);
                    adView.setAdSize(AdMobFunctions.getAdSizeMode(ImageViewMagnifyActivity.this));
                    adView.loadAd(adRequest);
                });
            } else {
                HelpRemember.putInt("ADS_SCREEN_MAGNIFY_VIEW", ADS_SCREEN_MAGNIFY_VIEW + 1);
            }
        }

        ThemeSetHelper.setStatusBar(this);
        ThemeSetHelper.setLayoutView(liBottomView);
    }

    private final SeekBar.OnSeekBarChangeListener mOnFactorChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // Seek bar progress starts at 0, so adding 1 keeps the factor at 1 or more: position 0
            // gives 1 and position 2 gives 3.
            mLoupeView.setMFactor(i + 1);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    private final SeekBar.OnSeekBarChangeListener mOnRadiusChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            mLoupeView.setRadius(i);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // Stored values 0, 1 and 2 select the default, light and dark styles. Any other value
        // returns the base theme untouched. applyStyle with true lets the chosen style override
        // attributes already set.
        int APP_THEME = HelpRemember.getInt("APP_THEME", 0);
        if (APP_THEME == 0) {
            theme.applyStyle(R.style.MainActAppTheme, true);
        } else if (APP_THEME == 1) {
            theme.applyStyle(R.style.MainActAppThemeLight, true);
        } else if (APP_THEME == 2) {
            theme.applyStyle(R.style.MainActAppThemeDark, true);
        }
        return theme;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        back();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home item runs back() but still falls through to the superclass, whose return value
        // is passed on.
        if (id == android.R.id.home) {
            back();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets a fade-in/fade-out pair as the pending transition and then finishes. It is shared by
     * the back key and the toolbar home item.
     */
    private void back() {
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        finish();
    }

}
