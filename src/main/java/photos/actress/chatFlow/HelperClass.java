/*
 * Static helpers for the chat screen: a permission check, a store-page link, an animated image
 * swap, relative-time text, a device id lookup, substring screening against two word lists, and
 * sending a chat message to Firebase Realtime Database with device details. storeChatData is the
 * main path: it builds a record in toChatMap, which reads the device id through getAndroidId and a
 * stored email through HelpRemember, then pushes that record under a per-device node. The two
 * public word arrays are the only state shared between calls and are meant for containsWords.
 */
package photos.actress.chatFlow;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Exclude;
import com.google.firebase.database.FirebaseDatabase;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import photos.actress.R;
import photos.actress.funtions.CustomToast;
import photos.actress.funtions.HelpRemember;

public class HelperClass {

    //checks if the given Permission is Granted or not
    public static Boolean permissionChecker(Activity mActivity, String permission_name) {

        // The check uses this app's own package name, so it reports what the running app currently
        // holds; the Boolean wraps a primitive comparison and is never null.
        return mActivity.getPackageManager().checkPermission(permission_name, mActivity.getPackageName())
                == PackageManager.PERMISSION_GRANTED;
    }

    //opens the app marker link (used for opening app google play store page using link)
    public static void openMarkerLink(String app_id, Activity RefActivity) {
        // The app id is appended to the link without encoding and opened by whichever app handles
        // the view intent.
        RefActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app_id)));
    }

    /**
     * The swap happens in two phases: zoom_out runs first, and only its end callback sets the new
     * bitmap and starts zoom_in, so the image changes at the end state of zoom_out.
     */
    public static void ImageViewAnimatedChange(Context c, final ImageView v, final Bitmap new_image) {
        final Animation anim_out = AnimationUtils.loadAnimation(c, R.anim.zoom_out);
        final Animation anim_in = AnimationUtils.loadAnimation(c, R.anim.zoom_in);
        anim_out.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationRepeat(Animation animation) {}
            @Override public void onAnimationEnd(Animation animation) {
                v.setImageBitmap(new_image);
                // The listener on the incoming animation does nothing, so the sequence simply ends
                // when zoom_in finishes.
                anim_in.setAnimationListener(new Animation.AnimationListener() {
                    @Override public void onAnimationStart(Animation animation) {}
                    @Override public void onAnimationRepeat(Animation animation) {}
                    @Override public void onAnimationEnd(Animation animation) {}
                });
                v.startAnimation(anim_in);
            }
        });
        v.startAnimation(anim_out);
    }


    public static String getTimeAgo(String ConvertDate) {

        // Date object
        Date date = null;

        // falls back to the input text when it cannot be parsed
        String dateAgo = ConvertDate;

        // Parsing the date
        try {

            long now = System.currentTimeMillis();

            // The text must match this field order and these separators. The parser uses the
            // device's default time zone, so the same text maps to different instants in different
            // zones.
            java.text.SimpleDateFormat sdf
                    = new java.text.SimpleDateFormat(
                    "yyyy/MM/dd HH:mm:ss");
            // Unparseable text throws ParseException, which is caught below so the input string is
            // returned unchanged. A null argument is not caught.
            date = sdf.parse(ConvertDate);

            // Getting time in milliseconds
            long timeInMilliseconds = date.getTime();

            // A one-second resolution lets spans under a minute read in seconds. For example, a
            // time 90 seconds before now falls in the minute range and reads as one minute ago in
            // an English locale.
            dateAgo = String.valueOf(DateUtils.getRelativeTimeSpanString(
                    timeInMilliseconds, now, DateUtils.SECOND_IN_MILLIS));
        }

        // Exception handling for parsing exception
        catch (ParseException e) {
            e.printStackTrace();
        }

        return dateAgo;
    }



    public static String getAndroidId(Activity RefActivity) {
        String ANDROID_ID;
        try{
            // Any exception falls back to the text 0. A setting that is simply absent can still
            // come back as null.
            ANDROID_ID = Settings.Secure.getString(RefActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
        }catch (Exception e){
            ANDROID_ID = "0";
        }
        return ANDROID_ID;
    }


    /**
     * containsWords tests these by containment, so each entry matches anywhere inside the text,
     * not only as a whole word.
     */
    public static String[] webLinksWords = {

            "www", "http", "https", ".com", ".net", ".in"
    };
    /**
     * Containment matching also applies here, so short entries match longer words that contain
     * them.
     */
    public static String[] offenseWords = {

            "fuk", "suck", "rod", "sexy", "fuck", "sex", "penni",
            "jesus", "rape", "child", "kill", "cut", "lick", "fck",
            "fucc", "remove", "stripe", "lesbian", "gay", "porn",
            "pornhub", "pussy"
    };


    @Exclude
    private static Map<String, Object> toChatMap(String messageText, Activity RefActivity) {
        Map<String, Object> userValues = new HashMap<>();

        // Epoch milliseconds from the device clock at the moment the map is built.
        userValues.put("messageTime", new Date().getTime());
        userValues.put("messageText", messageText);
        userValues.put("device_name", Build.BRAND);
        userValues.put("device_product", Build.PRODUCT);
        userValues.put("app_version", 47);
        userValues.put("os_version", Build.VERSION.RELEASE);
        userValues.put("os_sdk", Build.VERSION.SDK_INT);
        // This is read separately from the android_id argument of storeChatData, which only
        // chooses the storage path.
        userValues.put("android_id", getAndroidId(RefActivity));
        userValues.put("app_id", "photos.actress");
        userValues.put("status", true);

        // The email child is added only when a non-empty value is stored under USER_EMAIL;
        // otherwise the record has no user_email key.
        if (!HelpRemember.getString("USER_EMAIL", "").equals("")) {
            userValues.put("user_email", HelpRemember.getString("USER_EMAIL", ""));
        }

        return userValues;
    }

    public static void storeChatData(String messageText, Activity RefActivity, String android_id) {

        fabricMessageTrigger(messageText, RefActivity);

        // The database instance is chosen by a URL from string resources rather than the default
        // instance.
        FirebaseDatabase database = FirebaseDatabase.getInstance(RefActivity.getString(R.string.data_base_instance_url));

        // Each device's messages are grouped under the starzig node, one child per id.
        DatabaseReference mFirebaseDatabaseReference = database.getReference("starzig").child(android_id);


        // push makes a new unique, time-ordered key on each call, so repeated messages never
        // overwrite each other. The write is asynchronous and this method returns before it
        // completes.
        mFirebaseDatabaseReference.push().setValue(toChatMap(messageText, RefActivity))
                .addOnSuccessListener(aVoid -> Log.d("assxa", "succ | fire"))
                .addOnFailureListener(e -> {

                });

        // This keeps the device's message node cached and updated locally.
        mFirebaseDatabaseReference.keepSynced(true);

    }


    public static void fabricMessageTrigger(String message, Activity RefActivity) {
    }


    public static boolean containsWords(String inputString, String[] items) {

        boolean found = false;

        // Both sides are lowercased, so the check ignores case, and the loop stops at the first
        // hit. For example, "Visit WWW site" contains www and returns true against webLinksWords,
        // while an empty items array returns false.
        inputString = inputString.toLowerCase();

        for (String item : items) {
            if (inputString.contains(item.toLowerCase())) {
                found = true;
                break;
            }
        }

        return found;
    }


    public static void copyText(Activity RefActivity, String text) {

        ClipboardManager clipboard = (ClipboardManager)
                RefActivity.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("text", text);
        // This replaces whatever was on the primary clip.
        clipboard.setPrimaryClip(clip);

        CustomToast.ToastTop(RefActivity, RefActivity, "text copied, paste anywhere!");

    }


    public static void shareText(Activity RefActivity, String text) {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The app name is sent as the subject, and the chooser makes the user pick the target app
        // each time.
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, RefActivity.getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        RefActivity.startActivity(Intent.createChooser(sharingIntent, "Share via"));

    }

    public static void reportViaEmail(Activity RefActivity, String content) {

        String app_name = RefActivity.getString(R.string.app_name);
        String app_version = "1.051";

        String subject = app_name + "[REPORT] (" + app_version + ")";

        String body = "Report Text: " + content + "\n\n";
        body = body + "** DO NOT REMOVE ABOVE MESSAGE ** \n\n";

        String to = "contact@app-support.example";

        String carbon_copy = "";

        // Subject and body are percent-encoded so that spaces, brackets and newlines survive
        // inside the mailto URI.
        String mailTo = "mailto:" + to +
                "?cc=" + carbon_copy +
                "&subject=" + Uri.encode(subject) +
                "&body=" + Uri.encode(body);
        // SENDTO with a mailto URI limits the handlers to email apps, which read the recipient,
        // subject and body from the URI.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse(mailTo));

        // Without an email app, the exception is swallowed and nothing visible happens.
        try {
            RefActivity.startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            // no email app available
        }
    }

}
