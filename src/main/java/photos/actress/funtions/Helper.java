/*
 * Static helpers used across the screens, most of them either starting another activity or running
 * an asynchronous Retrofit call whose callback writes to HelpRemember. The pic of the time follows
 * a prefetch pattern: a pic is stored ahead of time, opened from storage, and then the next one is
 * fetched for the following request. The other helpers build analytics events, reward dialogs,
 * mail and restart intents, Glide request options and show-or-hide animations.
 */
package photos.actress.funtions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import libs.mjn.prettydialog.PrettyDialog;

import photos.actress.App;
import photos.actress.AppConstants;
import photos.actress.MainActivity;
import photos.actress.R;
import photos.actress.SettingsActivity;
import photos.actress.SplashActivity;
import photos.actress.activity.ImageViewSearchActivity;
import photos.actress.apiInterface.ApiClient;
import photos.actress.apiInterface.ApiInterface;
import photos.actress.google.GoogleImagesSearchActivity;
import photos.actress.model.AdFreeModel;
import photos.actress.model.RandomImagePicModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static helpers shared by the screens: analytics events, ad counters, coins, the pic of the time,
 * opening other screens and apps, and Glide defaults.
 */
public class Helper {

    /**
     * FILE_NAME of an editor's pick; ImageViewSearchActivity shows View More for it.
     */
    private static final String EDITOR_CHOICE_NAME = "#EditorChoice";
    /**
     * Recipient used by openEmail's mailto link.
     */
    private static final String SUPPORT_EMAIL = "contact@app-support.example";

    public static void fabricContentViewEvent(String name, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("content_name", name);
        bundle.putString("content_type", type);
        // Uses the application instance, so an event can be logged without an activity.
        FirebaseAnalytics.getInstance(App.getInstance()).logEvent("content_view", bundle);
    }

    public static void fabricCustomEvent(Activity activity, String name, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        FirebaseAnalytics.getInstance(activity).logEvent(name, bundle);
    }

    /**
     * The stored view counter of a screen; the screens raise it themselves.
     */
    public static int getAdViewCount(String key) {
        // Returns 0 for a screen that has never stored a count.
        return HelpRemember.getInt(key, 0);
    }

    /**
     * Stores the server's ad-free flag under ADS_FREE. No answer leaves the stored flag as it was.
     */
    public static void checkAdFreeStatus(Activity activity) {
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        apiService.getAdFreeStatus().enqueue(new Callback<AdFreeModel>() {
            @Override
            public void onResponse(@NonNull Call<AdFreeModel> call, @NonNull Response<AdFreeModel> response) {
                // An answer without the ads_free field leaves the earlier stored value in place.
                if (response.body() != null && response.body().getAds_free() != null) {
                    HelpRemember.putBoolean(AppConstants.ADS_FREE, response.body().getAds_free());
                }
            }

            @Override
            public void onFailure(@NonNull Call<AdFreeModel> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Opens the settings with its buy-coins dialog; returning there refreshes the home balance.
     */
    public static void getCoins(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        intent.putExtra("VIEW", "coins");
        // SETTINGS_ACTIVITY_REQUEST_CODE lets MainActivity tell this result apart in
        // onActivityResult.
        activity.startActivityForResult(intent, MainActivity.SETTINGS_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Stores newTotal as the balance, marks a coin pack bought when key is one of the
     * COIN_*_BOUGHT_STATUS keys (any other key, such as "ad", is not stored), and shows the news.
     */
    public static void runRewardSuccessView(Activity activity, String coins, long newTotal, String key) {
        // The balance is stored as a string: 250 is stored as "250".
        HelpRemember.putString(AppConstants.APP_COINS, String.valueOf(newTotal));
        // key must not be null, since equals is called on it.
        if (key.equals(AppConstants.COIN_100_BOUGHT_STATUS) || key.equals(AppConstants.COIN_200_BOUGHT_STATUS)
                || key.equals(AppConstants.COIN_300_BOUGHT_STATUS) || key.equals(AppConstants.COIN_400_BOUGHT_STATUS)
                || key.equals(AppConstants.COIN_500_BOUGHT_STATUS)) {
            HelpRemember.putBoolean(key, true);
        }

        final PrettyDialog dialog = new PrettyDialog(activity);
        dialog.setIcon(R.drawable.check_circle)
                .setIconTint(R.color.pdlg_color_green)
                .setTitle("Hurry!, You got " + coins + " Coin(s)")
                .setMessage("Now you have total " + newTotal + " Coin(s)")
                .addButton("DONE", R.color.pdlg_color_white, R.color.pdlg_color_green, dialog::dismiss);
        dialog.show();
    }

    public static void runRewardSuccessAlreadyRedeem(Activity activity) {
        final PrettyDialog dialog = new PrettyDialog(activity);
        dialog.setIcon(R.drawable.close_circle)
                .setIconTint(R.color.pdlg_color_red)
                .setTitle("Already Redeemed!")
                .setMessage("This voucher code has already been used.")
                .addButton("OK", R.color.pdlg_color_white, R.color.pdlg_color_red, dialog::dismiss);
        dialog.show();
    }

    /**
     * Fetches the next pic of the time and stores it for picOfTheTime.
     */
    public static void getRandomPicFomServer(Activity activity) {
        fetchRandomPic(activity, null);
    }

    /**
     * Shows the stored pic of the time and fetches the next one. With none stored yet, one is
     * fetched and shown first.
     */
    public static void picOfTheTime(Activity activity) {
        // An empty stored URL means no pic has been fetched yet.
        if (HelpRemember.getString(AppConstants.PIC_OF_TIME_URL, "").equals("")) {
            // The callback opens the pic it has just stored, then prefetches another, so the next
            // call takes the else branch.
            fetchRandomPic(activity, () -> {
                openPicOfTheTime(activity);
                fetchRandomPic(activity, null);
            });
        } else {
            openPicOfTheTime(activity);
            // The screen shows the pic stored earlier, and this fetch replaces it for the next
            // request.
            fetchRandomPic(activity, null);
        }
    }

    private static void openPicOfTheTime(Activity activity) {
        Intent intent = new Intent(activity, ImageViewSearchActivity.class);
        intent.putExtra("IMAGE_URL", HelpRemember.getString(AppConstants.PIC_OF_TIME_URL, ""));
        intent.putExtra("FILE_NAME", HelpRemember.getString(AppConstants.PIC_OF_TIME_NAME, ""));
        activity.startActivity(intent);
    }

    /**
     * Asks for an editor's pick when PIC_OF_THE_TIME_CHOOSE is set, else any random pic; the pic
     * is stored, then onStored runs. A failure stores nothing; when a pic was awaited it toasts.
     */
    private static void fetchRandomPic(Activity activity, Runnable onStored) {
        // Read once for each fetch, so a change to the setting applies from the next fetch on.
        final boolean editorChoice = HelpRemember.getBoolean(AppConstants.PIC_OF_THE_TIME_CHOOSE, false);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<RandomImagePicModel> call = editorChoice ? apiService.getRandomPicEditorChoice() : apiService.getRandomPic();
        call.enqueue(new Callback<RandomImagePicModel>() {
            @Override
            public void onResponse(@NonNull Call<RandomImagePicModel> call, @NonNull Response<RandomImagePicModel> response) {
                RandomImagePicModel pic = response.body();
                // An answer missing any needed field is treated as a failure: nothing is stored,
                // and a waiting caller gets the toast.
                if (pic == null || pic.getFile() == null || pic.getImage_folder_image() == null) {
                    onFailure(call, new IllegalStateException("no pic in the answer"));
                    return;
                }
                // file is the sub-album, e.g. "album/sub-album" is shown as "Sub Album".
                String[] parts = pic.getFile().split("/");
                // The last path segment becomes the name, so a file with no slash is used whole;
                // editor picks always store EDITOR_CHOICE_NAME.
                String name = editorChoice ? EDITOR_CHOICE_NAME : capitalizeString(parts[parts.length - 1].replace("-", " "));
                // The URL is built from both the file and the image fields by
                // StringExtrasForImage.imageUrl.
                HelpRemember.putString(AppConstants.PIC_OF_TIME_URL, StringExtrasForImage.imageUrl(pic.getFile(), pic.getImage_folder_image()));
                HelpRemember.putString(AppConstants.PIC_OF_TIME_NAME, name);
                if (onStored != null) {
                    onStored.run();
                }
            }

            @Override
            public void onFailure(@NonNull Call<RandomImagePicModel> call, @NonNull Throwable t) {
                // Only a caller that is waiting to open a pic toasts; background prefetches fail
                // silently.
                if (onStored != null) {
                    CustomToast.ToastTop(activity, activity, activity.getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Opens the image search for query; MainActivity gets the result under
     * GOOGLE_ACTIVITY_REQUEST_CODE.
     */
    public static void openGoogleView(Activity activity, String query) {
        Intent intent = new Intent(activity, GoogleImagesSearchActivity.class);
        intent.putExtra("QUERY", query);
        activity.startActivityForResult(intent, MainActivity.GOOGLE_ACTIVITY_REQUEST_CODE);
    }

    public static void openEmail(Activity activity, String subject) {
        String mailTo = "mailto:" + SUPPORT_EMAIL
                + "?subject=" + Uri.encode(activity.getString(R.string.app_name) + " : " + subject);
        try {
            activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(mailTo)));
        } catch (ActivityNotFoundException e) {
            CustomToast.ToastTop(activity, activity, "No e-mail app found!");
        }
    }

    /**
     * Starts the app again at the splash screen in a new task, so a new theme applies everywhere.
     */
    public static void restartApp(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        // CLEAR_TASK together with NEW_TASK ends every activity of the task before the splash
        // screen starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Upper-cases the first letter of every word and leaves the rest, e.g. "new photos" becomes
     * "New Photos".
     */
    public static String capitalizeString(String text) {
        char[] chars = text.toCharArray();
        boolean wordStart = true;
        for (int i = 0; i < chars.length; i++) {
            // Any whitespace starts a new word, and later letters keep their case: "a  mIXED"
            // becomes "A  MIXED".
            if (Character.isWhitespace(chars[i])) {
                wordStart = true;
            } else if (wordStart) {
                chars[i] = Character.toUpperCase(chars[i]);
                wordStart = false;
            }
        }
        return String.valueOf(chars);
    }

    /**
     * Cropped thumbnail with placeholder and error images.
     */
    public static RequestOptions defaultGlideView() {
        // Shared base for defaultGlideViewFull; each call returns a new options object.
        return new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.imageicon)
                .error(R.drawable.close_circle);
    }

    /**
     * Cropped thumbnail of an image that opens full size next, so the whole source is cached too.
     */
    public static RequestOptions defaultGlideViewFull() {
        // ALL caches both the original download and the cropped result, so the later full-size
        // view can reuse the source.
        return defaultGlideView().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * The whole image, fitted into the view.
     */
    public static RequestOptions defaultGlideViewImageFull() {
        // fitCenter shows the whole image without cropping, unlike the thumbnail options.
        return new RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.imageicon)
                .error(R.drawable.close_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Shows or hides the view at once and plays zoom_in or zoom_out on it; a hidden view is still
     * drawn while its animation runs.
     */
    public static void ViewAnimatedChange(Context context, View view, boolean show) {
        // Visibility changes at once; a view that becomes GONE still shows the zoom_out animation
        // while it runs.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        view.startAnimation(AnimationUtils.loadAnimation(context, show ? R.anim.zoom_in : R.anim.zoom_out));
    }
}
