/*
 * Static helpers that activities call to share or rate the app, launch other packages or their
 * store pages, check connectivity and SIM state, and open screens behind a spinner dialog. The
 * class keeps no state of its own apart from its public static strings, and each method works on
 * the Activity or Context passed to it. shareApp and threadHandlingActivity work the same way:
 * they show a ProgressDialog on the caller's thread, call startActivity on a new Thread, and
 * dismiss the dialog from that thread. isNetworkAvailable gives a yes or no answer and shows a
 * toast when offline, while chkStatus returns a code for the network type.
 */
package photos.actress.funtions;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.Toast;

import photos.actress.R;

public class PreferencesFunction {

    /**
     * Package ids in the form that openPackageIntent and openPackageIntentWithLocalUrl take; none
     * of these four fields is final, so any caller can reassign them.
     */
    public static String FANS_FOLIO_APP_PACKAGE = "in.myinnos.fansfolio";
    public static String LOCATION_DATA_FROM_API = "LOCATION_DATA_FROM_API";
    public static String NIHARIKA_APP_PACKAGE = "com.fansfolio.niharika";
    public static String CHIRU_APP_PACKAGE = "com.myinnos.chiru";

    public static void shareApp(final Activity activity, final String name) {

        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("HangOn listing your apps...");
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);

        Thread shareThread = new Thread() {
            public void run() {
                try {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_TEXT, "Take a look at 'Pawankalyan' App to meet and chat with all fans around the world!! link : " + activity.getString(R.string.app_link));
                    i.setType("text/plain");
                    activity.startActivity(Intent.createChooser(i, activity.getResources()
                            .getText(R.string.send_to)));
                } catch (Exception e) {
                }
                // This runs after the try block, so the dialog is dismissed even when building or
                // starting the chooser throws; otherwise the non-cancelable spinner would stay on
                // screen.
                progressDialog.dismiss();
            }
        };
        shareThread.start();
    }

    /**
     * Opens this package's store page through the market: scheme, and falls back to the https
     * store URL when no app handles that scheme.
     */
    public static void reteApp(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            viewInBrowser(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        }

    }

    /**
     * Starts the VIEW intent only when some activity resolves it; otherwise it returns without any
     * message, so the caller cannot tell that nothing opened.
     */
    public static void viewInBrowser(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }


    /**
     * Launches the installed app for packageName. If that package has no launch intent, it opens
     * the package's market: store page instead, or the web store page when no app handles market:.
     */
    public static void openPackageIntent(String packageName, Activity activity) {
        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            activity.startActivity(launchIntent);//null pointer check in case package name was not found
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                // The toast is shown after the web store page has been started, and tells the user
                // that no app handled the market: link.
                Toast.makeText(activity.getApplicationContext(), "please install Google PlayStore!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Launches packageName if it has a launch intent; otherwise views the url the caller supplies,
     * which need not be a store link.
     */
    public static void openPackageIntentWithLocalUrl(Activity activity, String packageName, String url) {
        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            activity.startActivity(launchIntent);//null pointer check in case package name was not found
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * Returns true only when there is an active network that reports itself connected. When it
     * returns false it also shows a toast, so callers that need a silent check get a visible side
     * effect.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {

            return true;
        } else {
            Toast toast = Toast.makeText(context, "please check your internet connection", Toast.LENGTH_SHORT);
            // Puts the toast at the top, centred horizontally, 120 pixels down from the top edge.
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 120);
            toast.show();
            return false;
        }
    }

    /**
     * OK has no listener and only closes the dialog; SETTINGS opens the system settings screen,
     * not a network-specific page.
     */
    public static void showInternetAlert(final Activity activity) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle("No Internet");
        alertDialogBuilder.setMessage("This feature required internet connection. Please check your internet settings and try again ");
        alertDialogBuilder.setPositiveButton("OK", null);
        alertDialogBuilder.setNegativeButton("SETTINGS", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        });
        alertDialogBuilder.create().show();
    }

    /**
     * Opens passActivity behind a spinner whose message names the target; for example, name
     * "Gallery" shows "HangOn preparing Gallery...". Back cancels the spinner but a touch outside
     * does not, and the dialog is dismissed after the start attempt even if it threw.
     */
    public static void threadHandlingActivity(final Activity activity, final Class passActivity, final String name) {

        final ProgressDialog proDialog = new ProgressDialog(activity);
        proDialog.setMessage("HangOn preparing " + name + "...");
        proDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        proDialog.setCancelable(true);
        proDialog.setCanceledOnTouchOutside(false);
        proDialog.show();

        Thread handleActivity = new Thread() {
            public void run() {
                try {
                    Intent intent = new Intent(activity.getApplicationContext(), passActivity);
                    activity.startActivity(intent);
                    // Replaces the default transition with a fade; it is called right after
                    // startActivity so that it applies to that launch.
                    activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                } catch (Exception ex) {
                }
                proDialog.dismiss();
            }
        };
        handleActivity.start();
    }

    /**
     * Maps the active network's type to a code: 1 for Wi-Fi, 2 for mobile, and 0 for any other
     * type or when there is no active network. The local wifi holds the active network whatever
     * its type.
     */
    public static int chkStatus(Activity activity) {

        final ConnectivityManager connMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        final android.net.NetworkInfo wifi = connMgr.getActiveNetworkInfo();

        if (wifi != null) {
            if (wifi.getType() == ConnectivityManager.TYPE_WIFI) {
                return 1;
            } else if (wifi.getType() == ConnectivityManager.TYPE_MOBILE) {
                return 2;

            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Returns true for every SIM state except SIM_STATE_ABSENT, so states such as
     * SIM_STATE_UNKNOWN also count as present.
     */
    public static boolean isSimSupport(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = manager.getSimState();
        if (simState != TelephonyManager.SIM_STATE_ABSENT) {
            // SIM is present
            return true;

        } else {
            // SIM is not present
            return false;
        }
    }

    /**
     * Returns the SIM's ISO country code in upper case; for example, "in" becomes "IN".
     */
    public static String GetCountryZipCode(Activity activity) {
        String CountryID = "";
        TelephonyManager manager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        CountryID = manager.getSimCountryIso().toUpperCase();
        return CountryID;
    }
}
