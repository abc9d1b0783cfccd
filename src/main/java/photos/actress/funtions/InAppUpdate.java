/*
 * Asks Play for update info asynchronously and opens the immediate update flow when the answer
 * allows it. Both public methods share startImmediateUpdate. setImmediateUpdate is for a fresh
 * check, and setImmediateUpdateOnResume is for an onResume call that reopens a flow started
 * earlier. Both return before the check completes, because the result arrives on the task's
 * listeners.
 */
package photos.actress.funtions;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Play's immediate (full-screen) update. The flow reports to the activity's onActivityResult with
 * UPDATE_REQUEST_CODE; a failed check only logs, so the app keeps running.
 */
public class InAppUpdate {

    public static final int UPDATE_REQUEST_CODE = 241;
    private static final String TAG = "IN_APP_UPDATE";

    /**
     * Starts the update when one is available and may be installed immediately.
     */
    public static void setImmediateUpdate(AppUpdateManager appUpdateManager, Activity activity) {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> {
                    // Both tests are needed, because an available update may be allowed only as
                    // flexible. In that case nothing starts.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startImmediateUpdate(appUpdateManager, appUpdateInfo, activity);
                    }
                })
                .addOnFailureListener(e -> Log.d(TAG, "update check failed: " + e.getMessage()));
    }

    /**
     * Resumes an immediate update that was started before and left, so it cannot be skipped.
     */
    public static void setImmediateUpdateOnResume(AppUpdateManager appUpdateManager, Activity activity) {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> {
                    // This state means an immediate flow was launched earlier and never finished,
                    // so it is reopened without testing whether an update is allowed.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        startImmediateUpdate(appUpdateManager, appUpdateInfo, activity);
                    }
                })
                .addOnFailureListener(e -> Log.d(TAG, "update check failed: " + e.getMessage()));
    }

    private static void startImmediateUpdate(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo, Activity activity) {
        try {
            // The flow is launched from the given activity, and its outcome comes back under
            // UPDATE_REQUEST_CODE.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            // A failed launch only logs, so the app carries on with its current version.
            Log.d(TAG, "update flow failed: " + e.getMessage());
        }
    }
}
