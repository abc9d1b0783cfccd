/*
 * Writes a bitmap as a full-quality JPEG into the app's external Pictures directory, then takes
 * DOWNLOAD_COINS from the balance that HelpRemember keeps under AppConstants.APP_COINS, and shows
 * a toast for either outcome.
 */
package photos.actress.funtions;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import photos.actress.AppConstants;

public class ImageDownloadHelper {

    /**
     * Coins a download costs; the image screens check for them before they call in here.
     */
    private static final int DOWNLOAD_COINS = 5;

    /**
     * Saves the bitmap as name.jpg in the app's Pictures folder (characters a file name cannot hold
     * become '_'), takes the download coins and tells the user. A failed write takes no coins.
     */
    public static void saveImageToInternalStorage(Activity activity, Bitmap bitmap, String name) {
        // For example, the name a/b:c is saved as a_b_c.jpg.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                name.replaceAll("[/\\\\:*?\"<>|]", "_") + ".jpg");
        // The try block closes the stream; an IOException from opening or closing the file lands
        // in the catch, so no coins are charged.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            CustomToast.ToastTop(activity, activity, "Could not save the photo, please try again!");
            return;
        }
        // The balance is kept as a string, so a stored "12" is saved back as "7". A missing
        // balance reads as "0".
        int coins = Integer.parseInt(HelpRemember.getString(AppConstants.APP_COINS, "0"));
        HelpRemember.putString(AppConstants.APP_COINS, String.valueOf(coins - DOWNLOAD_COINS));
        CustomToast.ToastTop(activity, activity, "Photo saved to " + file.getAbsolutePath());
    }
}
