/*
 * Displays one image picked from search results, named by the IMAGE_URL and FILE_NAME intent
 * extras. It offers download, wallpaper, report and full-screen magnify actions, plus a view-more
 * jump for one special name. A URL ending in "gif" is loaded by Glide as a drawable into a plain
 * ImageView, with the download button hidden; any other URL is decoded to a Bitmap in imgView, and
 * only then is the options row shown. Downloading needs storage permission and a stored coin
 * balance of at least 5, and otherwise opens errorView. The wallpaper button passes imgView's
 * drawing cache to the confirmation dialog in wallPaperView. onCreate may attach a banner and
 * always requests an interstitial, which is shown as soon as it loads if the subscription flag is
 * set. Leaving through back() returns result code 2 with a "clear" extra.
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

public class ImageViewSearchActivity extends AppCompatActivity {

    /**
     * Shown while a bitmap load is running, and hidden by both the success and failure callback of
     * each load.
     */
    private ProgressBar progressBar;
    /**
     * Made visible only after the non-GIF bitmap arrives. The GIF path and failed loads never
     * change its visibility.
     */
    private LinearLayout liOptions;
    private ImageView imgView;
    /**
     * Set by the interstitial load callback, or cleared to null when loading fails.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * IMAGE_URL and FILE_NAME are fields because the click lambdas and anonymous targets read them
     * after onCreate returns. After onCreate, IMAGE_URL holds the space-encoded URL.
     */
    private String IMAGE_URL = "";
    private String FILE_NAME = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_view_search_activity);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        Helper.fabricContentViewEvent("IMAGE_VIEW_SEARCH", "ACTIVITY");
        IMAGE_URL = getIntent().getStringExtra("IMAGE_URL");
        FILE_NAME = getIntent().getStringExtra("FILE_NAME");
        Helper.fabricCustomEvent(ImageViewSearchActivity.this, "IMAGE_SEARCH_VIEW", FILE_NAME);

        progressBar = findViewById(R.id.progressBar);
        TextView txReport = findViewById(R.id.txReport);
        TextView txWallPaper = findViewById(R.id.txWallPaper);
        TextView txMaxView = findViewById(R.id.txMaxView);
        TextView txBookMark = findViewById(R.id.txBookMark);
        TextView txNote = findViewById(R.id.txNote);
        TextView txTime = findViewById(R.id.txTime);

        TextView txName = findViewById(R.id.txName);
        txName.setText(FILE_NAME);

        ImageView imgDownloadImage = findViewById(R.id.imgDownloadImage);
        imgView = findViewById(R.id.imgView);
        ImageView imgViewOld = findViewById(R.id.imgViewOld);
        ImageView imgBack = findViewById(R.id.imgBack);
        liOptions = findViewById(R.id.liOptions);
        RelativeLayout rlMainLayout = findViewById(R.id.rlMainLayout);
        TextView txViewMore = findViewById(R.id.txViewMore);



        // Only an exact, case-sensitive match on "#EditorChoice" shows the view-more link.
        if(FILE_NAME.equals("#EditorChoice")){
            txViewMore.setVisibility(View.VISIBLE);
        }else{
            txViewMore.setVisibility(View.GONE);
        }

        IMAGE_URL = IMAGE_URL.replace(" ", "%20");
        // The dot is escaped because split takes a regex, and a bare "." would match every
        // character. For ".../pic.gif" the last element is "gif". The comparison is exact, so
        // "GIF" or "gif?x=1" go down the bitmap path.
        String[] separated = IMAGE_URL.split("\\.");

        if (separated[separated.length - 1].equals("gif")) {

            // GIF branch. Glide's default drawable load is used here instead of asBitmap, which
            // lets it decode an animated GIF. The download button is hidden and the spinner is
            // never shown.
            imgView.setVisibility(View.GONE);
            imgViewOld.setVisibility(View.VISIBLE);
            imgDownloadImage.setVisibility(View.GONE);
            txNote.setText("SEND YOUR REVIEW TO US ON EDITOR ELITE");
            Glide.with(ImageViewSearchActivity.this).load(IMAGE_URL).transition(DrawableTransitionOptions.withCrossFade()).apply(Helper.defaultGlideViewImageFull()).into(imgViewOld);
        }  else {
            imgView.setVisibility(View.VISIBLE);
            imgViewOld.setVisibility(View.GONE);
            txNote.setText("REQUIRED 5 COINS TO DOWNLOAD");
            progressBar.setVisibility(View.VISIBLE);
            // Non-GIF branch. The bitmap fills imgView, and the options row and spinner are
            // switched together in the callback.
            Glide.with(ImageViewSearchActivity.this)
                    .asBitmap()
                    .load(IMAGE_URL)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            imgView.setImageBitmap(bitmap);
                            liOptions.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            progressBar.setVisibility(View.GONE);
                        }
                    });
        }

        imgDownloadImage.setOnClickListener(v -> {
            // Without storage permission this tap only shows a toast and requests the permission
            // with request code 1. It returns without downloading, so another tap is needed once
            // permission is granted.
            if (!HelperClass.permissionChecker(ImageViewSearchActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                CustomToast.ToastTop(getApplicationContext(), ImageViewSearchActivity.this, "Storage Permission required to save the image!");
                ActivityCompat.requestPermissions(ImageViewSearchActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            }
            Helper.fabricContentViewEvent("DOWNLOAD_SEARCH", "BUTTON");
            // The coin balance is stored as a string and parsed here. The default "0" gives 0
            // coins and leads to errorView. A stored value that is not a decimal integer makes
            // parseInt throw NumberFormatException.
            int getCoins = Integer.parseInt(HelpRemember.getString("APP_COINS", "0"));
            // The threshold of 5 matches the "REQUIRED 5 COINS" note set for non-GIF images.
            if (getCoins >= 5) {
                progressBar.setVisibility(View.VISIBLE);

                // Fetches the image again as a full bitmap instead of reusing what imgView shows.
                // That bitmap and FILE_NAME go to ImageDownloadHelper.saveImageToInternalStorage,
                // and the spinner is cleared either way.
                Glide.with(ImageViewSearchActivity.this)
                        .asBitmap()
                        .load(IMAGE_URL)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                ImageDownloadHelper.saveImageToInternalStorage(ImageViewSearchActivity.this, bitmap, FILE_NAME);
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

        txReport.setOnClickListener(v -> {
            // Logs a report event tagged with the device id from HelperClass.getAndroidId. Then it
            // hands Helper.openEmail a subject such as "REPORT: #EditorChoice".
            Helper.fabricCustomEvent(ImageViewSearchActivity.this, "REPORT", HelperClass.getAndroidId(ImageViewSearchActivity.this));
            Helper.openEmail(ImageViewSearchActivity.this, "REPORT: " + FILE_NAME);
        });

        imgBack.setOnClickListener(v -> back());

        txWallPaper.setOnClickListener(v -> {
            Helper.fabricContentViewEvent("WALLPAPER", "BUTTON");
            // Turning on the drawing cache lets getDrawingCache return a bitmap of what imgView
            // currently renders at its on-screen size, not the originally downloaded image.
            imgView.setDrawingCacheEnabled(true);
            wallPaperView(imgView.getDrawingCache());
        });

        txMaxView.setOnClickListener(v -> {
            Helper.fabricContentViewEvent("MAXVIEW", "BUTTON");
            // Passes the URL that is already space-encoded, so the magnify screen's own space
            // replacement finds nothing left to change.
            Intent intent = new Intent(ImageViewSearchActivity.this, ImageViewMagnifyActivity.class);
            intent.putExtra("IMAGE_URL", IMAGE_URL);
            startActivity(intent);
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        });

        txViewMore.setOnClickListener(v -> {
            // Opens the gallery with filename "-random" and finishes this screen, so going back
            // from the gallery does not return here.
            Intent intent = new Intent(ImageViewSearchActivity.this, ImageGallerySubFilesActivity.class);
            intent.putExtra("filename", "-random");
            startActivity(intent);
            finish();
        });


        if(HelpRemember.getBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS, true)  && !HelpRemember.getBoolean("ADS_FREE", false)) {
            int ADS_SCREEN_IMAGE_VIEW_PICK = Helper.getAdViewCount("ADS_SCREEN_IMAGE_VIEW_PICK");
            // This screen builds its banner when its counter equals 1; otherwise it stores the
            // counter plus one under the same key.
            if (ADS_SCREEN_IMAGE_VIEW_PICK == 1) {

                AdRequest bannerAdRequest = new AdRequest.Builder().build();
                final FrameLayout adContainerView = findViewById(R.id.adContainerView);
                // Runs after onCreate returns. It replaces the container's children with a new
                // AdView sized by AdMobFunctions.getAdSizeMode.
                adContainerView.post(() -> {
                    AdView bnAdView = new AdView(ImageViewSearchActivity.this);
                    bnAdView.setAdUnitId(getString(R.string.banner_image_view_search));
                    adContainerView.removeAllViews();
                    adContainerView.addView(bnAdView);
                    bnAdView.setAdSize(AdMobFunctions.getAdSizeMode(ImageViewSearchActivity.this));
                    bnAdView.loadAd(bannerAdRequest);
                });
            } else {
                HelpRemember.putInt("ADS_SCREEN_IMAGE_VIEW_PICK", ADS_SCREEN_IMAGE_VIEW_PICK + 1);
            }
        }

        // The interstitial request is made on every onCreate, and onAdLoaded decides whether the
        // loaded ad is shown.
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.insta_image_search_view), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        // If the subscription flag is true (default true), the
                        // INTERSTITIAL_AD_HOME flag is stored as true and the ad is shown over
                        // this activity immediately.
                        if(HelpRemember.getBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS, true)) {
                            if (mInterstitialAd != null) {
                                HelpRemember.putBoolean("INTERSTITIAL_AD_HOME", true);
                                mInterstitialAd.show(ImageViewSearchActivity.this);
                            } else {
                                Log.d("TAG", "The interstitial wasn't loaded yet.");
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        // Cleared so that a failed load leaves no ad reference behind.
                        mInterstitialAd = null;
                    }
                });

        ThemeSetHelper.setStatusBar(ImageViewSearchActivity.this);
        ThemeSetHelper.setLayoutView(txNote);
    }

    /**
     * Builds a two-button dialog that cannot be cancelled by touching outside or pressing back.
     * The WallpaperManager is fetched before the dialog and captured by the button lambda, so the
     * bitmap is applied only when the user confirms. An IOException from setBitmap is only
     * printed, and the success toast appears only when no exception is thrown.
     */
    public void wallPaperView(Bitmap image) {
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(getApplicationContext());
        final PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setIcon(R.drawable.information)
                .setIconTint(R.color.pdlg_color_black);
        prettyDialog.addButton(
                "SET WALLPAPER",
                R.color.pdlg_color_white,
                R.color.pdlg_color_green,
                () -> {
                    prettyDialog.dismiss();
                    try {
                        myWallpaperManager.setBitmap(image);
                        CustomToast.ToastTop(getApplicationContext(), this, "Wallpaper sets Successfully!");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
        prettyDialog.addButton(
                "NOT NOW",
                R.color.pdlg_color_white,
                R.color.pdlg_color_red,
                prettyDialog::dismiss);
        // The title is empty, so the dialog shows only the icon, the message and the buttons.
        prettyDialog.setTitle("")
                .setMessage("Its Free for you\n\nTIP : Use your fingers to fit or adjust photo to set wallpaper!");
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        prettyDialog.show();
    }

    /**
     * Shown when the balance is below 5. The dialog cannot be dismissed by touching outside or
     * pressing back, so its single button is the only way out. That button dismisses the dialog
     * and then calls Helper.getCoins.
     */
    public void errorView() {
        final PrettyDialog prettyDialog = new PrettyDialog(this);
        prettyDialog
                .setIcon(R.drawable.close_circle)
                .setIconTint(R.color.pdlg_color_red);
        prettyDialog.addButton(
                "GET COINS NOW",
                R.color.pdlg_color_white,
                R.color.pdlg_color_green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        prettyDialog.dismiss();
                        Helper.getCoins(ImageViewSearchActivity.this);
                    }
                });
        prettyDialog
                .setTitle("SORRY")
                .setMessage("We need 5 coins to download this photo");
        prettyDialog.setCanceledOnTouchOutside(false);
        prettyDialog.setCancelable(false);
        prettyDialog.show();
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // Stored values 0, 1 and 2 select the default, light and dark styles; any other value
        // leaves the base theme unchanged.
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

    /**
     * Sets result code 2 with the boolean extra "clear" set to true before finishing, so the
     * caller receives it in its activity result. The zoom animation pair is applied after finish
     * to animate the closing transition.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("clear", true);
        setResult(2, intent);
        finish();
        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    /**
     * Does not call the superclass, so every back press goes through back() and sets the result.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home item runs back(), and the superclass result is still returned.
        if (id == android.R.id.home) {
            back();
        }
        return super.onOptionsItemSelected(item);
    }
}
