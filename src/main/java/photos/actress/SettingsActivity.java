/*
 * Builds a settings screen whose rows each start a separate flow: toggling a stored
 * pic-of-the-time flag, choosing a stored theme or color and restarting, sharing or rating,
 * opening links, buying coins or an ad-free subscription through a BillingProcessor, and earning
 * coins from a rewarded video. onCreate wires every row, creates the billing processor before any
 * purchase button can be pressed, and starts loading one rewarded ad, which is held in a field
 * until it is shown. Billing results arrive through the IBillingHandler callbacks, which update
 * stored coin and status values and show confirmation dialogs. Leaving by the toolbar or the back
 * key always goes through back(), which returns result code 3.
 */
package photos.actress;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.github.javiersantos.bottomdialogs.BottomDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Random;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

import photos.actress.funtions.CustomToast;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.Helper;
import photos.actress.funtions.PreferencesFunction;
import photos.actress.funtions.ThemeSetHelper;

    /**
     * Acts as its own billing handler, so the BillingProcessor created in onCreate reports
     * purchases, errors and initialization straight back to this activity's callbacks.
     */
    public class SettingsActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {

        Toolbar toolbar;
        /**
         * Kept as a field, unlike the other rows, because its click handler rewrites its own label
         * after each toggle.
         */
        TextView txPicTime;
        /**
         * Every purchase and subscribe call in this class goes through this one processor, so it
         * must be created in onCreate before any row or dialog button can use it.
         */
        private BillingProcessor bp;

        /**
         * Starts as an empty string rather than null; if the launching intent has no extras, or
         * has no "VIEW" extra, the "coins".equals check in onCreate simply stays false.
         */
        private String VIEW = "";

        /**
         * Order matters here: the action bar is configured before the rows are wired, billing
         * exists before any purchase button, and the ad request and unit list are set before the
         * first rewarded load at the end.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.act_settings);
            Helper.fabricContentViewEvent("SETTINGS","ACTIVITY");
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // An intent extra "VIEW" equal to "coins" makes the screen open the buy-coins dialog
            // at once; any other value, or none, just shows the settings list.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                VIEW = extras.getString("VIEW");
            }
            // The toolbar is set as the support action bar on the line above, so this check
            // normally passes; the close drawable replaces the usual up arrow, and tapping it
            // arrives as android.R.id.home in onOptionsItemSelected.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setDisplayShowTitleEnabled(true);
                getSupportActionBar().setTitle("Settings");
                toolbar.setNavigationIcon(R.drawable.close);
            }
            bp = new BillingProcessor(this, getString(R.string.licence_key), this);
            TextView txBuyCoins = findViewById(R.id.txBuyCoins);
            TextView txCredits = findViewById(R.id.txCredits);
            TextView txAppTheme = findViewById(R.id.txAppTheme);
            TextView txAppThemeColor = findViewById(R.id.txAppThemeColor);
            TextView txRemoveAds = findViewById(R.id.txRemoveAds);
            TextView txRateShare = findViewById(R.id.txRateShare);
            TextView txRateUs = findViewById(R.id.txRateUs);
            TextView txPolicy = findViewById(R.id.txPolicy);
            TextView txVersion = findViewById(R.id.txVersion);
            TextView txStickers = findViewById(R.id.txStickers);
            TextView txTelegram = findViewById(R.id.txTelegram);
            TextView txTwitter = findViewById(R.id.txTwitter);
            TextView txInstagram = findViewById(R.id.txInstagram);
            txPicTime = findViewById(R.id.txPicTime);
            TextView txRedeemVoucher = findViewById(R.id.txRedeemVoucher);

            // The label reflects the stored flag when the screen opens: true shows EDITOR CHOICE
            // in black, false or unset shows AUTO CHOICE in red.
            if(HelpRemember.getBoolean("PIC_OF_THE_TIME_CHOOSE",false)){
                txPicTime.setText(Html.fromHtml("PIC OF THE TIME - <font color='black'>EDITOR CHOICE</font>"));
            }else{
                txPicTime.setText(Html.fromHtml("PIC OF THE TIME - <font color='red'>AUTO CHOICE</font>"));
            }

            // Each tap flips the stored flag. For example, with the flag true the tap shows the
            // AUTO CHOICE dialog, relabels the row and stores false; the flag is written before
            // the dialog's OK can be pressed, so whatever runs on OK sees the new value.
            txPicTime.setOnClickListener(v->{
                Helper.fabricContentViewEvent("PIC OF THE TIME", "BUTTON");

                if(HelpRemember.getBoolean("PIC_OF_THE_TIME_CHOOSE",false)){
                    picOfTheTimeChoice(false);
                    txPicTime.setText(Html.fromHtml("PIC OF THE TIME - <font color='red'>AUTO CHOICE</font>"));
                    HelpRemember.putBoolean("PIC_OF_THE_TIME_CHOOSE",false);
                }else{
                    picOfTheTimeChoice(true);
                    txPicTime.setText(Html.fromHtml("PIC OF THE TIME - <font color='black'>EDITOR CHOICE</font>"));
                    HelpRemember.putBoolean("PIC_OF_THE_TIME_CHOOSE",true);
                }
            });

            // Both theme rows only open a chooser dialog; nothing is stored until a button inside
            // that dialog is pressed.
            txAppTheme.setOnClickListener(v->{
                Helper.fabricContentViewEvent("APPTHEME", "BUTTON");
                String title = "APP THEME";
                String message = "Choose theme what you love!";
                themePopup(title,message);
            });

            txAppThemeColor.setOnClickListener(v->{
                Helper.fabricContentViewEvent("APPTHEMECOLOR", "BUTTON");
                String title = "APP THEME COLOR";
                String message = "Choose wide range of colors";
                themeColorPopup(title,message);
            });

            txRateShare.setOnClickListener(v->{
                Helper.fabricContentViewEvent("SHARE", "BUTTON");
                PreferencesFunction.shareApp(this, getString(R.string.app_name));
            });

            txRateUs.setOnClickListener(v->{
                Helper.fabricContentViewEvent("RATEUS", "BUTTON");
                PreferencesFunction.reteApp(this);
            });

            txVersion.setText("v1.051");

            txPolicy.setOnClickListener(v->{
                Helper.fabricContentViewEvent("POLICY_BOTTOM", "BUTTON");
                startActivity(new Intent(this, CreditsActivity.class));
            });

            txCredits.setOnClickListener(v->{
                Helper.fabricContentViewEvent("CREDITS", "BUTTON");
                startActivity(new Intent(this, CreditsActivity.class));
            });

            // Confirming in the bottom sheet goes on to removeAds, which decides between starting
            // the subscription purchase and showing the already-subscribed dialog.
            txRemoveAds.setOnClickListener(v->{
                Helper.fabricContentViewEvent("REMOVEADS", "BUTTON");
                new BottomDialog.Builder(this)
                        .setTitle("Ad Free at INR 320 (₹320) per 3 month")
                        .setContent("Hurry! subscribe our app to remove ads with just INR 320 (₹320) per three month,\nClick on GET SUBSCRIPTION to know your country price and cancel at any time.")
                        .setPositiveText("GET SUBSCRIPTION")
                        .setPositiveBackgroundColorResource(R.color.colorPrimary)
                        .setPositiveTextColorResource(android.R.color.white)
                        .onPositive(dialog -> {
                            // The sheet is dismissed first so the billing flow or the success
                            // dialog does not open on top of it.
                            dialog.dismiss();
                            removeAds();
                        }).show();
            });

            // The same dialog is also opened automatically when the screen is launched with VIEW
            // set to "coins".
            txBuyCoins.setOnClickListener(v->{
                Helper.fabricContentViewEvent("BUYCOINS", "BUTTON");
                getMoreCoins();
            });

            // Hands an app package name to PreferencesFunction.openPackageIntent; what happens
            // when that package is absent is up to that helper.
            txStickers.setOnClickListener(v->{
                Helper.fabricContentViewEvent("STICKERS", "BUTTON");
                PreferencesFunction.openPackageIntent("com.starzig.stickerapp",this);
            });

            txTelegram.setOnClickListener(v->{
                Helper.fabricContentViewEvent("TELEGRAM", "BUTTON");
                PreferencesFunction.viewInBrowser(this,getString(R.string.link_telegram));
            });

            txTwitter.setOnClickListener(v->{
                Helper.fabricContentViewEvent("TWITTER", "BUTTON");
                PreferencesFunction.viewInBrowser(this,getString(R.string.link_twitter));
            });

            txInstagram.setOnClickListener(v->{
                Helper.fabricContentViewEvent("INSTAGRAM", "BUTTON");
                PreferencesFunction.viewInBrowser(this,getString(R.string.link_insta));
            });

            txRedeemVoucher.setOnClickListener(v->{
                startActivity(new Intent(this,RedeemVoucherActivity.class));
            });

            // This can open the coin dialog before the ad fields below are set, which works
            // because its rewarded-video button only acts on a later tap, after onCreate has
            // finished.
            if("coins".equals(VIEW)){
                getMoreCoins();
            }

            // The request is built once and reused for every reload, and the unit array must be
            // filled before the first load picks an entry from it.
            adRequest = new AdRequest.Builder().build();
            rewardAdArray = getResources().getStringArray(R.array.reward_ad_array);
            loadRewardAdAgain();

            ThemeSetHelper.setStatusBar(this);

            // Theme values 0 to 2 match the styles applied in getTheme: 0 and 2 give white policy
            // and version text, 1 gives dark text; any other value leaves the layout's colors
            // unchanged.
            int appTheme = HelpRemember.getInt("APP_THEME", 0);

            if(appTheme == 0){
                txPolicy.setTextColor(getResources().getColor(R.color.white));
                txVersion.setTextColor(getResources().getColor(R.color.white));
            }else if(appTheme == 1){
                txPolicy.setTextColor(getResources().getColor(R.color.uber_black));
                txVersion.setTextColor(getResources().getColor(R.color.uber_black));
            }else if(appTheme == 2){
                txPolicy.setTextColor(getResources().getColor(R.color.white));
                txVersion.setTextColor(getResources().getColor(R.color.white));
            }

            // Maps the stored color value to an action bar background: 0 primary, 1 orange, 2 and
            // 3 pink, 4 indigo, 5 blue, 6 green, 7 grey. For any other value colorDrawable stays
            // null, and that null is what gets passed on the next call.
            int colorValue = ThemeSetHelper.getThemeValue();
            ColorDrawable colorDrawable = null;
            if (colorValue == 0) {
                colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimary));
            } else if (colorValue == 1) {
                colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimaryOrange));
            } else if (colorValue == 2) {
                colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimaryPink));
            } else if (colorValue == 3) {
                colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimaryPink));
            } else if (colorValue == 4) {
                colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimaryIndigo));
            } else if (colorValue == 5) {
                colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimaryBlue));
            } else if (colorValue == 6) {
                colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimaryGreen));
            } else if (colorValue == 7) {
                colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimaryGrey));
            }
            getSupportActionBar().setBackgroundDrawable(colorDrawable);

        }

        /** AD FREE */
        private void removeAds() {
            // The stored status defaults to true, meaning ads are still shown, so a fresh install
            // starts the subscription purchase; once a purchase has stored false, the success
            // dialog is shown again instead.
            if(HelpRemember.getBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS,true)){
                bp.subscribe(this, getString(R.string.product_subscription_pro));
            }else{
                // Passing false means the dialog's DONE button only closes it, with no restart,
                // because nothing has changed.
                subscriptionDone(false);
            }
        }

        /** subscription done popup */
        private void subscriptionDone(Boolean status) {
            // Used in two cases: after a new purchase (status true) and when the user is already
            // subscribed (status false). The dialog cannot be dismissed by tapping outside or
            // pressing back, so DONE is the only way out.
            PrettyDialog pdialog = new PrettyDialog(this);
            pdialog
                    .setIcon(R.drawable.pdlg_icon_success)
                    .setIconTint(R.color.pdlg_color_green)
                    .setTitle("Subscribed Successfully!")
                    .setTitleColor(R.color.pdlg_color_green)
                    .setMessage("Hello! , welcome to our ad free world!\n\n#CryptoLife")
                    .setMessageColor(R.color.colorPrimaryDark)
                    .addButton(
                            "DONE",
                            R.color.white,
                            R.color.pdlg_color_green,
                            new PrettyDialogCallback() {
                                @Override
                                public void onClick() {
                                    pdialog.dismiss();
                                    // Only a fresh purchase restarts the app, with the zoom
                                    // transition set just before, so the new ad-free status is
                                    // used from a clean start.
                                    if(status){
                                        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                                        Helper.restartApp(SettingsActivity.this);
                                    }
                                }
                            }
                    );

            pdialog.setCanceledOnTouchOutside(false);
            pdialog.setCancelable(false);
            pdialog.show();
        }

        /**
         * Adds the product's coin amount to the stored balance and passes the new total on. For
         * example, a stored "APP_COINS" of "150" and the 200-coin product send "200" and 350 to
         * Helper.runRewardSuccessView with the 200-coin status key.
         */
        @Override
        public void onProductPurchased(String productId, PurchaseInfo details) {
            // Coins are stored as a string, with "0" when unset, so they are parsed to a long
            // before the purchased amount is added.
            long initialCoinCount = Long.parseLong(HelpRemember.getString("APP_COINS","0"));

            // The test product is credited exactly like the 100-coin product, including the same
            // bought-status key.
            if (productId.equals(getString(R.string.test_product))) {
                Helper.runRewardSuccessView(this,String.valueOf(100),initialCoinCount + 100,AppConstants.COIN_100_BOUGHT_STATUS);
            } else if (productId.equals(getString(R.string.product_bondcoin100))) {
                Helper.runRewardSuccessView(this,String.valueOf(100),initialCoinCount + 100,AppConstants.COIN_100_BOUGHT_STATUS);
            } else if (productId.equals(getString(R.string.product_bondcoin200))) {
                Helper.runRewardSuccessView(this,String.valueOf(200),initialCoinCount + 200,AppConstants.COIN_200_BOUGHT_STATUS);
            } else if (productId.equals(getString(R.string.product_bondcoin300))) {
                Helper.runRewardSuccessView(this,String.valueOf(300),initialCoinCount + 300,AppConstants.COIN_300_BOUGHT_STATUS);
            } else if (productId.equals(getString(R.string.product_bondcoin400))) {
                Helper.runRewardSuccessView(this,String.valueOf(400),initialCoinCount + 400,AppConstants.COIN_400_BOUGHT_STATUS);
            } else if (productId.equals(getString(R.string.product_bondcoin500))) {
                Helper.runRewardSuccessView(this,String.valueOf(500),initialCoinCount + 500,AppConstants.COIN_500_BOUGHT_STATUS);
            } else if (productId.equals(getString(R.string.product_subscription_pro))) {
                // Storing false here is what later makes removeAds show the success dialog instead
                // of starting another subscription.
                HelpRemember.putBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS,false);
                subscriptionDone(true);
            }
        }

        /**
         * Restored purchase history is not acted on here; owned coin products are instead detected
         * in onBillingInitialized.
         */
        @Override
        public void onPurchaseHistoryRestored() {

        }

        /**
         * Billing errors are ignored, so a failed or cancelled purchase leaves the stored coins
         * and statuses as they were and shows nothing.
         */
        @Override
        public void onBillingError(int errorCode, Throwable error) {

        }



        /**
         * Runs once the billing connection is ready and marks each coin product the processor
         * reports as owned. It only ever sets these flags to true and never clears them, and the
         * subscription status is not checked here.
         */
        @Override
        public void onBillingInitialized() {
            if (bp.isPurchased(getString(R.string.product_bondcoin100))) {
                HelpRemember.putBoolean(AppConstants.COIN_100_BOUGHT_STATUS,true);
            }
            if (bp.isPurchased(getString(R.string.product_bondcoin200))) {
                HelpRemember.putBoolean(AppConstants.COIN_200_BOUGHT_STATUS,true);
            }
            if (bp.isPurchased(getString(R.string.product_bondcoin300))) {
                HelpRemember.putBoolean(AppConstants.COIN_300_BOUGHT_STATUS,true);
            }
            if (bp.isPurchased(getString(R.string.product_bondcoin400))) {
                HelpRemember.putBoolean(AppConstants.COIN_400_BOUGHT_STATUS,true);
            }
            if (bp.isPurchased(getString(R.string.product_bondcoin500))) {
                HelpRemember.putBoolean(AppConstants.COIN_500_BOUGHT_STATUS,true);
            }

        }

        /** BUY COINS */
        private void getMoreCoins() {
            // Lists one rewarded-video option and five coin packs; each button dismisses the
            // dialog before starting its flow. The title shows the stored balance as a raw string,
            // "0" when nothing has been stored yet.
            PrettyDialog pdialog = new PrettyDialog(this);
            pdialog
                    .setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.black)
                    .setTitle("You have " + HelpRemember.getString("APP_COINS","0") + " Coin(s)")
                    .setTitleColor(R.color.pdlg_color_green)
                    .setMessage("Buy coins to get ultimate AI experience")
                    .addButton(
                            "Watch Video and get 12 coin(s)",
                            R.color.white,
                            R.color.pdlg_color_green,
                            () -> {
                                // The button promises 12 coins, but the amount actually credited
                                // comes from the reward item the ad reports in showRewardAdVideo.
                                pdialog.dismiss();
                                showRewardAdVideo();
                            }
                    )
                    .addButton(
                            "Buy 100 Coin(s)",
                            R.color.white,
                            R.color.colorPrimaryDarkGrey,
                            () -> {
                                pdialog.dismiss();
                                bp.purchase(this, getString(R.string.product_bondcoin100));
                            }
                    )
                    .addButton(
                            "Buy 200 Coin(s)",
                            R.color.white,
                            R.color.pdlg_color_blue,
                            () -> {
                                pdialog.dismiss();
                                bp.purchase(this, getString(R.string.product_bondcoin200));
                            }
                    )
                    .addButton(
                            "Buy 300 Coin(s)",
                            R.color.white,
                            R.color.pdlg_color_red,
                            () -> {
                                pdialog.dismiss();
                                bp.purchase(this, getString(R.string.product_bondcoin300));
                            }
                    )
                    .addButton(
                            "Buy 400 Coin(s)",
                            R.color.white,
                            R.color.pdlg_color_black,
                            () -> {
                                pdialog.dismiss();
                                bp.purchase(this, getString(R.string.product_bondcoin400));
                            }
                    )
                    .addButton(
                            "Buy 500 Coin(s)",
                            R.color.white,
                            R.color.colorPrimaryDarkOrange,
                            () -> {
                                pdialog.dismiss();
                                bp.purchase(this, getString(R.string.product_bondcoin500));
                            }
                    )
                    .addButton(
                            "Not Now",
                            R.color.white,
                            R.color.pdlg_color_gray,
                            pdialog::dismiss
                    );
            // The dialog cannot be cancelled by an outside tap or the back key, so only a button,
            // including Not Now, closes it.
            pdialog.setCanceledOnTouchOutside(false);
            pdialog.setCancelable(false);
            pdialog.show();
        }

        /** PIC OF THE TIME */
        private void picOfTheTimeChoice(boolean status) {
            // Only confirms the new choice; the caller has already decided the value and updates
            // the stored flag and label right after this returns.
            PrettyDialog pdialog = new PrettyDialog(this);
            pdialog.setIcon(R.drawable.pdlg_icon_success)
                    .setIconTint(R.color.pdlg_color_green);

            // OK is the only way to close this dialog, so Helper.getRandomPicFomServer runs every
            // time the choice is toggled.
            pdialog.addButton(
                    "OK",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_green,
                    () -> {
                        pdialog.dismiss();
                        Helper.getRandomPicFomServer(this);
                    });

            if(status){
                pdialog.setMessage("You have chosen\n\nEDITOR CHOICE");
            }else{
                pdialog.setMessage("You have chosen\n\nAUTO CHOICE");
            }

            pdialog.setTitle("PIC OF THE TIME");
            pdialog.setCanceledOnTouchOutside(false);
            pdialog.setCancelable(false);
            pdialog.show();
        }

        /** THEME POPUP */
        PrettyDialog prettyDialog;
        /**
         * The dialog is kept in a field so that the anonymous button callbacks dismiss the
         * instance built by this call; each call replaces it with a new dialog.
         */
        public void themePopup(String title, String message) {
            prettyDialog = new PrettyDialog(this);
            prettyDialog
                    .setTitle(title)
                    .setMessage(message);
            prettyDialog.setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.pdlg_color_black);
            // DEFAULT, LIGHT and DARK store 0, 1 and 2, the same values getTheme and onCreate
            // check.
            prettyDialog.addButton(
                    "DEFAULT",
                    R.color.pdlg_color_white,
                    R.color.uber_black,
                    new PrettyDialogCallback() {
                        @Override
                        public void onClick() {
                            prettyDialog.dismiss();
                            setAppTheme(0);
                        }
                    });
            prettyDialog.addButton(
                    "LIGHT",
                    R.color.pdlg_color_black,
                    R.color.white,
                    new PrettyDialogCallback() {
                        @Override
                        public void onClick() {
                            prettyDialog.dismiss();
                            setAppTheme(1);
                        }
                    });
            prettyDialog.addButton(
                    "DARK",
                    R.color.pdlg_color_white,
                    R.color.black,
                    new PrettyDialogCallback() {
                        @Override
                        public void onClick() {
                            prettyDialog.dismiss();
                            setAppTheme(2);
                        }
                    });

            prettyDialog.addButton(
                    "NOT NOW",
                    R.color.pdlg_color_white,
                    R.color.pdlg_color_red,
                    new PrettyDialogCallback() {
                        @Override
                        public void onClick() {
                            prettyDialog.dismiss();
                        }
                    });
            prettyDialog.setCanceledOnTouchOutside(false);
            prettyDialog.setCancelable(false);
            prettyDialog.show();
        }

        /**
         * The value is written before Helper.restartApp is called so that what runs after the
         * restart reads the new theme.
         */
        private void setAppTheme(int value) {
            HelpRemember.putInt("APP_THEME", value);
            Helper.restartApp(this);
        }

        /** THEME COLOR POPUP */
        PrettyDialog prettyColorDialog;
        /**
         * Same pattern as themePopup, with its own field so the two choosers never dismiss each
         * other's dialog.
         */
        public void themeColorPopup(String title, String message) {
            prettyColorDialog = new PrettyDialog(this);
            prettyColorDialog
                    .setTitle(title)
                    .setMessage(message);
            prettyColorDialog.setIcon(R.drawable.pdlg_icon_info)
                    .setIconTint(R.color.pdlg_color_black);
            // The stored values are 0, 1, 2, 4, 5 and 7, not a running count; each one matches a
            // branch of the action bar color mapping in onCreate, and the TEAL button stores 7.
            prettyColorDialog.addButton(
                    "DEFAULT",
                    R.color.pdlg_color_white,
                    R.color.colorPrimary,
                    new PrettyDialogCallback() {
                        @Override
                        public void onClick() {
                            prettyColorDialog.dismiss();
                            setAppThemeColor(0);
                        }
                    });
            prettyColorDialog.addButton(
                    "ORANGE",
                    R.color.pdlg_color_white,
                    R.color.colorPrimaryOrange,
                    new PrettyDialogCallback() {
                        @Override
                        public void onClick() {
                            prettyColorDialog.dismiss();
                            setAppThemeColor(1);
                        }
                    });
                    prettyColorDialog.addButton(
                    "PINK",
                    R.color.pdlg_color_white,
                    R.color.colorPrimaryPink,
                    new PrettyDialogCallback() {
                        @Override
                        public void onClick() {
                            prettyColorDialog.dismiss();
                            setAppThemeColor(2);
                        }
                    });
                    prettyColorDialog.addButton(
                    "INDIGO",
                    R.color.pdlg_color_white,
                    R.color.colorPrimaryIndigo,
                    new PrettyDialogCallback() {
                        @Override
                        public void onClick() {
                            prettyColorDialog.dismiss();
                            setAppThemeColor(4);
                        }
                    });
                    prettyColorDialog.addButton(
                    "BLUE",
                    R.color.pdlg_color_white,
                    R.color.colorPrimaryBlue,
                    new PrettyDialogCallback() {
                        @Override
                        public void onClick() {
                            prettyColorDialog.dismiss();
                            setAppThemeColor(5);
                        }
                    });
                    prettyColorDialog.addButton(
                    "TEAL",
                    R.color.pdlg_color_white,
                    R.color.colorPrimaryGrey,
                    new PrettyDialogCallback() {
                        @Override
                        public void onClick() {
                            prettyColorDialog.dismiss();
                            setAppThemeColor(7);
                        }
                    });
                    prettyColorDialog.addButton(
                    "NOT NOW",
                    R.color.pdlg_color_white,
                    R.color.black,
                    new PrettyDialogCallback() {
                        @Override
                        public void onClick() {
                            prettyColorDialog.dismiss();
                        }
                    });
            prettyColorDialog.setCanceledOnTouchOutside(false);
            prettyColorDialog.setCancelable(false);
            prettyColorDialog.show();
        }

        /**
         * Stored under its own key, separate from "APP_THEME", so theme and color can be chosen
         * independently; the restart follows the write for the same reason as in setAppTheme.
         */
        private void setAppThemeColor(int value) {
            HelpRemember.putInt("APP_THEME_COLOR_VALUE", value);
            Helper.restartApp(this);
        }

        /**
         * Layers a stored style over the base theme each time the theme is requested: 0 the main
         * style, 1 light, 2 dark. The true flag lets the chosen style override attributes already
         * set; any other stored value returns the base theme unchanged.
         */
        @Override
        public Resources.Theme getTheme() {
            Resources.Theme theme = super.getTheme();
            int themeStyle = HelpRemember.getInt("APP_THEME", 0);
            if (themeStyle == 0) {
                theme.applyStyle(R.style.MainActAppTheme, true);
            }else if (themeStyle == 1) {
                theme.applyStyle(R.style.MainActAppThemeLight, true);
            }else if (themeStyle == 2) {
                theme.applyStyle(R.style.MainActAppThemeDark, true);
            }
            return theme;
        }

        /**
         * Only delegates to the superclass.
         */
        @Override
        public void onPointerCaptureChanged(boolean hasCapture) {
            super.onPointerCaptureChanged(hasCapture);
        }

        /**
         * ************************* Ad MOB Segment ************************************/

        private RewardedAd mRewardedVideoAd;
        /**
         * Shared by every rewarded load; along with the RewardedAd field above, it is set in
         * onCreate before the first call to loadRewardAdAgain.
         */
        AdRequest adRequest;
        /**
         * Ad unit ids read from a string-array resource; each load picks one at random, so the
         * array must not be empty.
         */
        private String[] rewardAdArray;

        /**
         * Shows the ad loaded earlier if there is one; otherwise it starts a load and tells the
         * user to try later, so a second tap can succeed once that load completes.
         */
        private void showRewardAdVideo() {

            if (mRewardedVideoAd != null) {
                // The reward callback runs after the user earns the reward; it credits the stored
                // balance and loads the next ad so the button works again.
                mRewardedVideoAd.show(this, item -> {
                    Log.d("TAG", "The user earned the reward.");
                    // The balance is read when the reward arrives, not when the ad starts. For
                    // example, a stored "40" and a reward of 12 pass "12" and 52 on, with the
                    // status key "ad" instead of one of the coin purchase keys.
                    final long initialCoinCount = Long.parseLong(HelpRemember.getString("APP_COINS","0"));
                    long coinsGiven = item.getAmount();
                    Helper.runRewardSuccessView(this,String.valueOf(item.getAmount()),initialCoinCount + coinsGiven,"ad");
                    loadRewardAdAgain();
                });
                // A shown ad cannot be shown again, so the next call loads a new one.
                mRewardedVideoAd = null;
            } else {
                // No ad is held, either because none has loaded yet, the last load failed, or the
                // last one was already shown.
                Log.d("TAG", "The rewarded ad wasn't ready yet.");
                loadRewardAdAgain();
                CustomToast.ToastTop(getApplicationContext(),this,"Your too late, Try after some time!");
            }
        }

        /**
         * Starts an asynchronous load; the field is only set when a callback fires, so a show
         * request right after this still finds no ad. If loads overlap, whichever callback arrives
         * last decides what the field holds.
         */
        private void loadRewardAdAgain() {
            Random random = new Random();
            // random.nextInt(n) returns 0 to n-1, so with three ids any of indexes 0, 1 or 2 can
            // be chosen on each load.
            String currentAdUnitId = rewardAdArray[random.nextInt(rewardAdArray.length)];
            RewardedAd.load(this, currentAdUnitId,
                    adRequest, new RewardedAdLoadCallback() {
                        // Clearing the field on failure means the next show request falls into the
                        // not-ready branch and triggers another load.
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("TAG", loadAdError.getMessage());
                            mRewardedVideoAd = null;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            mRewardedVideoAd = rewardedAd;
                            Log.d("TAG", "Ad was loaded.");
                        }
                    });
        }

        /**
         * Every exit path uses this, so the caller always receives result code 3 with an empty
         * intent; the fade transition is set right after finish so it applies to this close.
         */
        private void back() {
            Intent intent = new Intent();
            setResult(3, intent);
            finish();
            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // Only the toolbar's close icon is handled; the call to super still runs afterwards
            // for every item.
            if (item.getItemId() == android.R.id.home) {
                back();
            }
            return super.onOptionsItemSelected(item);
        }

        /**
         * Replaces the default back handling so the result code and fade transition match the
         * toolbar close.
         */
        @Override
        public void onBackPressed() {
            back();
        }

    }
