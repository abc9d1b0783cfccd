/*
 * Shows one full-size image from the IMAGE_URL extra and offers download, wallpaper, zoom and
 * report actions. GIFs go to a second plain ImageView; other types use the main view and get the
 * options row. Each visit increments a stored counter, may place a banner, and loads an
 * interstitial that is shown as soon as it arrives. Downloading needs write-storage permission and
 * a stored coin balance of at least 5, otherwise errorView offers Helper.getCoins. The wallpaper
 * action reads imgView's drawing cache and confirms through a dialog before calling
 * WallpaperManager.
 */
package photos.actress.activity;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.IOException;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import photos.actress.AppConstants;
import photos.actress.R;
import photos.actress.chatFlow.HelperClass;
import photos.actress.funtions.CustomToast;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.Helper;
import photos.actress.funtions.ImageDownloadHelper;
import photos.actress.funtions.ThemeSetHelper;
import photos.actress.funtions.adMob.AdMobFunctions;

public class ImageViewActivity extends AppCompatActivity {

    /**
     * Both fields are replaced from intent extras in onCreate; IMAGE_URL is later rewritten with
     * its spaces encoded.
     */
    private String IMAGE_URL = "";
    private String FILE_NAME = "";

    private ImageView imgView;
    /**
     * Set by the load callback and shown there immediately; it is reset to null after a failed
     * load.
     */
    private InterstitialAd mInterstitialAd;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_view_activity);
        if (!(Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1)) {
            //enable hardware acceleration
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        //Count image views
        int count = HelpRemember.getInt("APP_RATING_DONE_", 0);
        // Every open of this screen adds one to the stored APP_RATING_DONE_ count, e.g. 7 becomes
        // 8.
        count = count + 1;
        HelpRemember.putInt("APP_RATING_DONE_", count);
        Helper.fabricContentViewEvent("IMAGE_VIEW", "ACTIVITY");
        IMAGE_URL = getIntent().getStringExtra("IMAGE_URL");
        FILE_NAME = getIntent().getStringExtra("FILE_NAME");

        try {
            // Logs the image path with a fixed host prefix removed; any exception thrown by this
            // logging is swallowed.
            Helper.fabricCustomEvent(ImageViewActivity.this, "IMAGE_VIEW", IMAGE_URL.replace("http://gallery.example/photos/main/images/", ""));
        } catch (Exception ignored) {

        }

        progressBar = findViewById(R.id.progressBar);
        TextView report = findViewById(R.id.txReport);
        TextView wallpaper = findViewById(R.id.txWallPaper);
        TextView maxview = findViewById(R.id.txMaxView);
        TextView download_new = findViewById(R.id.txBookMark);
        TextView txNote = findViewById(R.id.txNote);
        TextView txTime = findViewById(R.id.txTime);
        TextView txName = findViewById(R.id.txName);
        // Hyphens become spaces for the displayed name, e.g. "red-rose" shows as "red rose", while
        // FILE_NAME keeps its hyphens for saving and reports.
        file_name_store = FILE_NAME.replace("-", " ");
        txName.setText(file_name_store);
        ImageView download = findViewById(R.id.imgDownloadImage);
        imgView = findViewById(R.id.imgView);
        ImageView imgViewOld = findViewById(R.id.imgViewOld);
        ImageView imgBack = findViewById(R.id.imgBack);
        LinearLayout liOptions = findViewById(R.id.liOptions);

        RelativeLayout rlMainLayout = findViewById(R.id.rlMainLayout);

        // Spaces are percent-encoded before any load, e.g. "my pic.jpg" becomes "my%20pic.jpg".
        IMAGE_URL = IMAGE_URL.replace(" ", "%20");
        // The text after the last dot picks the branch: "a/b.gif" gives "gif", and the match is
        // case-sensitive, so "b.GIF" takes the other branch.
        String[] showGifArray = IMAGE_URL.split("\\."); // Needs to be escape + file extension
        // GIFs go to imgViewOld with the download button hidden; liOptions is made visible only in
        // the non-GIF branch.
        if (showGifArray[showGifArray.length - 1].equals("gif")) {
            imgView.setVisibility(View.GONE);
            imgViewOld.setVisibility(View.VISIBLE);
            download.setVisibility(View.GONE);
            txNote.setText("SEND YOUR REVIEW TO US ON EDITOR ELITE");
            Glide.with(this).load(IMAGE_URL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(Helper.defaultGlideViewImageFull())
                    .into(imgViewOld);
        } else {
            imgView.setVisibility(View.VISIBLE);
            imgViewOld.setVisibility(View.GONE);
            txNote.setText("REQUIRED 5 COINS TO DOWNLOAD");
            liOptions.setVisibility(View.VISIBLE);
            Glide.with(this).load(IMAGE_URL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(Helper.defaultGlideViewImageFull())
                    .into(imgView);
        }

        download.setOnClickListener((View view) -> {
            // Without write-storage permission, this click only asks for it with request code 1
            // and returns; saving runs on a later click made once the permission is held.
            if (!HelperClass.permissionChecker(ImageViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                CustomToast.ToastTop(getApplicationContext(), ImageViewActivity.this, "Storage Permission required to save the image!");
                ActivityCompat.requestPermissions(ImageViewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            }
            Helper.fabricContentViewEvent("DOWNLOAD", "BUTTON");
            // The balance is stored as a string and parsed; 5 or more starts a bitmap load,
            // anything less opens errorView.
            if (Integer.parseInt(HelpRemember.getString("APP_COINS", "0")) >= 5) {
                progressBar.setVisibility(View.VISIBLE);
                // Glide fetches the same URL again as a Bitmap; the spinner is hidden after the
                // save call on success, and also on failure.
                Glide.with(ImageViewActivity.this)
                        .asBitmap()
                        .load(IMAGE_URL)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                ImageDownloadHelper.saveImageToInternalStorage(ImageViewActivity.this, resource, FILE_NAME);
                                progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                progressBar.setVisibility(View.GONE);
                            }
                        });
            } else {
                errorView();
            }
        });

        imgBack.setOnClickListener((View view) -> {
            supportFinishAfterTransition();
        });

        wallpaper.setOnClickListener((View view) -> {
            Helper.fabricContentViewEvent("WALLPAPER", "BUTTON");
            //Set Wallpaper - View
            imgView.setDrawingCacheEnabled(true);
            wallPaperView(imgView.getDrawingCache());
        });

        maxview.setOnClickListener((View view) -> {
            Helper.fabricContentViewEvent("MAXVIEW", "BUTTON");
            // The zoom screen receives the already encoded URL.
            Intent intentRealImageView = new Intent(ImageViewActivity.this, ImageViewMagnifyActivity.class);
            intentRealImageView.putExtra("IMAGE_URL", IMAGE_URL);
            startActivity(intentRealImageView);
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);

        });

        report.setOnClickListener((View view) -> {
            // Logs the device's Android ID from HelperClass, then hands a REPORT-prefixed label
            // with FILE_NAME to the email helper.
            Helper.fabricCustomEvent(ImageViewActivity.this, "REPORT", HelperClass.getAndroidId(ImageViewActivity.this));
            Helper.openEmail(ImageViewActivity.this, "REPORT: " + FILE_NAME);
        });


        //Ads Start
        if (HelpRemember.getBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS, true)) {
            if (!HelpRemember.getBoolean("ADS_FREE", false)) {
                // The local count is reused here for the banner counter after its earlier use for
                // APP_RATING_DONE_; a value of 1 builds the banner, and any other value is stored
                // back plus one.
                count = Helper.getAdViewCount("ADS_SCREEN_IMAGE_VIEW");
                if (count == 1) {
                    final FrameLayout adContainerView = findViewById(R.id.adContainerView);
                    final AdRequest adRequest = new AdRequest.Builder().build();
                    // The block runs later on the UI thread, after onCreate returns; clearing the
                    // container first keeps at most one AdView in it.
                    adContainerView.post(() -> {
                        AdView adView = new AdView(ImageViewActivity.this);
                        adView.setAdUnitId(getString(R.string.banner_image_view));
                        adContainerView.removeAllViews();
                        adContainerView.addView(adView);
                        AdSize adSize = AdMobFunctions.getAdSizeMode(ImageViewActivity.this);
                        adView.setAdSize(adSize);
                        adView.loadAd(adRequest);
                    });
                } else {
                    count = count + 1;
                    HelpRemember.putInt("ADS_SCREEN_IMAGE_VIEW", count);
                }
            }
        }
        //Ads End

        //Ads Start
        final AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        // The load is asynchronous. onAdLoaded stores the ad in mInterstitialAd and shows it, and a
        // failure resets the field to null.
        InterstitialAd.load(this, getString(R.string.insta_image_view), interstitialAdRequest,
                new InterstitialAdLoadCallback() {
                    // When the subscription flag is set (default true), INTERSTITIAL_AD_HOME is
                    // stored as true and the ad is shown right away, without waiting for any user
                    // action.
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        ImageViewActivity.this.mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        //Check Subscriptions
                        if (HelpRemember.getBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS, true)) {
                            //Insta Ad Attached Here
                            if (mInterstitialAd != null) {
                                HelpRemember.putBoolean("INTERSTITIAL_AD_HOME", true);
                                mInterstitialAd.show(ImageViewActivity.this);
                            } else {
                                Log.d("TAG", "The interstitial wasn't loaded yet.");
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;

                    }
                });
        //Theme Here Start
        ThemeSetHelper.setStatusBar(this);
        ThemeSetHelper.setLayoutView(txNote);
        //Theme Here End

    }

    /**
     * Only the SET WALLPAPER button applies the bitmap through WallpaperManager.setBitmap; an
     * IOException is printed and the success toast is skipped. Neither a touch outside the dialog
     * nor back dismisses it.
     */
    public void wallPaperView(Bitmap bitmap) {
        final WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        final PrettyDialog dialog = new PrettyDialog(this);
        dialog.setIcon(R.drawable.information)
                .setIconTint(R.color.pdlg_color_black);
        dialog.addButton("SET WALLPAPER", R.color.pdlg_color_white, R.color.pdlg_color_green, () -> {
            dialog.dismiss();
            try {
                myWallpaperManager.setBitmap(bitmap);
                CustomToast.ToastTop(getApplicationContext(), ImageViewActivity.this, "Wallpaper sets Successfully!");
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        dialog.addButton("NOT NOW", R.color.pdlg_color_white, R.color.pdlg_color_red, dialog::dismiss);
        dialog.setTitle("")
                .setMessage("Its Free for you" + "\n\n" + "TIP : Use your fingers to fit or adjust photo to set wallpaper!");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Display form of FILE_NAME with hyphens turned into spaces, set in onCreate and shown in
     * txName.
     */
    String file_name_store = "";

    /**
     * Non-cancellable dialog shown when the coin balance is under 5; its only button closes it and
     * hands off to Helper.getCoins.
     */
    public void errorView() {
        final PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog.setIcon(R.drawable.close_circle)
                .setIconTint(R.color.pdlg_color_red);
        prettyDialog.addButton("GET COINS NOW", R.color.pdlg_color_white, R.color.pdlg_color_green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
                prettyDialog.dismiss();
                Helper.getCoins(ImageViewActivity.this);
            }
        });
        prettyDialog.setTitle("SORRY")
                .setMessage("We need 5 coins to download this photo");
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        prettyDialog.show();

    }

    /**
     * Overlays a style chosen by the stored APP_THEME value, 0, 1 or 2; any other value returns
     * the base theme unchanged.
     */
    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        int APP_MODE = HelpRemember.getInt("APP_THEME", 0);
        if (APP_MODE == 0) {
            theme.applyStyle(R.style.MainActAppTheme, true);
        } else if (APP_MODE == 1) {
            theme.applyStyle(R.style.MainActAppThemeLight, true);
        } else if (APP_MODE == 2) {
            theme.applyStyle(R.style.MainActAppThemeDark, true);
        }
        return theme;
    }

    /**
     * Default back handling runs first, then supportFinishAfterTransition; the back image and the
     * toolbar home button call only the latter.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        supportFinishAfterTransition();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                supportFinishAfterTransition();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
