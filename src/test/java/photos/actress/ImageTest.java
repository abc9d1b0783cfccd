/*
 * Drives the image viewer screens end to end under the Robolectric runner with native graphics,
 * checking what each screen shows, starts and stores through HelpRemember. Each test first seeds
 * preferences such as storage permission, coin balance and intro flags. It then builds an activity
 * from an Intent carrying IMAGE_URL and FILE_NAME, clicks views, and asserts on started intents,
 * the latest dialog, saved files and the stored coin count. Anything loaded from the network is
 * reached by polling with waitFor before asserting. The Wallpaper shadow records the bitmap handed
 * to WallpaperManager so the wallpaper step can inspect it.
 */
package photos.actress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;

import photos.actress.activity.ImageGallerySubFilesActivity;
import photos.actress.activity.ImageViewActivity;
import photos.actress.activity.ImageViewMagnifyActivity;
import photos.actress.activity.ImageViewSearchActivity;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.LoupeView;

/** The image screen and pic of the time, and the download's coin gate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTest extends AppRun {

    /**
     * Joins the stored BASE_URL (empty if unset), "main/images/" and the relative path; url("")
     * yields just the images root, which picOfTheTime uses as a prefix check.
     */
    private static String url(String path) {
        return HelpRemember.getString(AppConstants.BASE_URL, "") + "main/images/" + path;
    }

    /**
     * Builds the activity through create, start and resume with the two extras it reads; the name
     * has no extension, and the screen shows it with hyphens as spaces and saves the download as
     * name plus ".jpg".
     */
    private static ImageViewActivity open(String path, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewActivity.class)
                .putExtra("IMAGE_URL", url(path)).putExtra("FILE_NAME", name);
        return Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
    }

    /**
     * Package-private so MediaTest can reuse it for its coin dialog; it must run after the click
     * that opens the dialog, since it asserts the newest dialog is showing and then searches that
     * dialog's window for the text.
     */
    static View dialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return withText(dialog.getWindow().getDecorView(), text);
    }

    /**
     * getDeclaredField looks only at the object's own class, not superclasses; any lookup or
     * access failure becomes an AssertionError so the test fails instead of reading null.
     */
    private static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Robolectric 4.18.1's WallpaperManager shadow needs WallpaperDescription, which SDK 35 lacks; this one keeps the bitmap. */
    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        /**
         * Last bitmap passed to setBitmap; null until the activity sets a wallpaper.
         */
        static Bitmap set;

        /**
         * Stands in for the four-argument setBitmap: it records the bitmap, ignores crop, backup
         * and which, and returns 1 as a nonzero result.
         */
        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
            set = bitmap;
            return 1;
        }
    }

    @Test
    @Config(shadows = Wallpaper.class)
    public void imageScreen() throws Exception {
        // The download path is exercised with write permission already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Five coins is exactly the price in the note, so one download leaves "0".
        HelpRemember.putString(AppConstants.APP_COINS, "5");

        // A GIF shows in the second view, without download.
        ImageViewActivity gif = open("Asha Rao/film-stills/asha-rao-still-2.gif", "asha-rao-still-2");
        // A GIF goes to imgViewOld while imgView and the download button are hidden, so the coin
        // gate applies only to still images.
        assertEquals(View.VISIBLE, gif.findViewById(R.id.imgViewOld).getVisibility());
        assertEquals(View.GONE, gif.findViewById(R.id.imgView).getVisibility());
        assertEquals(View.GONE, gif.findViewById(R.id.imgDownloadImage).getVisibility());

        ImageViewActivity a = open("Asha Rao/beach-shoot/asha-rao-beach-1.png", "asha-rao-beach-1");
        ImageView img = a.findViewById(R.id.imgView);
        assertEquals("asha rao beach 1", ((TextView) a.findViewById(R.id.txName)).getText().toString());
        assertEquals("REQUIRED 5 COINS TO DOWNLOAD", ((TextView) a.findViewById(R.id.txNote)).getText().toString());
        // Waits for a drawable wider than one pixel, meaning the picture has loaded; the wallpaper
        // check below compares against this view's width.
        assertTrue(waitFor(() -> img.getDrawable() != null && img.getDrawable().getIntrinsicWidth() > 1));

        // Download: 5 coins save the picture and are taken.
        File saved = new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "asha-rao-beach-1.jpg");
        a.findViewById(R.id.imgDownloadImage).performClick();
        // The save is asynchronous, so the file and the balance (5 - 5 = "0") are polled together.
        assertTrue(waitFor(() -> saved.length() > 0 && HelpRemember.getString(AppConstants.APP_COINS, "").equals("0")));

        // Wallpaper: SET WALLPAPER sets the shown picture.
        a.findViewById(R.id.txWallPaper).performClick();
        dialogButton("SET WALLPAPER").performClick();
        assertNotNull(Wallpaper.set);
        // The wallpaper bitmap matches the image view's width, so what is set is the picture as
        // shown rather than the source file.
        assertEquals(img.getWidth(), Wallpaper.set.getWidth());

        // Report e-mails the file name.
        a.findViewById(R.id.txReport).performClick();
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mailto data is percent-encoded, so "REPORT: " plus the file name appears as
        // REPORT%3A%20 followed by the name.
        assertTrue(mail.getData().toString().contains("REPORT%3A%20asha-rao-beach-1"));

        // Magnify opens the loupe with the picture; its bars set factor (progress + 1) and radius.
        a.findViewById(R.id.txMaxView).performClick();
        Intent magnify = shadowOf(a).getNextStartedActivity();
        assertEquals(ImageViewMagnifyActivity.class.getName(), magnify.getComponent().getClassName());
        ImageViewMagnifyActivity m = Robolectric.buildActivity(ImageViewMagnifyActivity.class, magnify).setup().get();
        LoupeView loupe = m.findViewById(R.id.imgView);
        // The loupe loads its bitmap asynchronously; its private fields are read directly.
        assertTrue(waitFor(() -> field(loupe, "bitmap") != null));
        // Defaults before any bar moves are factor 3 and radius 100.
        assertEquals(3f, field(loupe, "factor"));
        assertEquals(100f, field(loupe, "radius"));
        ((SeekBar) m.findViewById(R.id.factor_bar)).setProgress(4);
        ((SeekBar) m.findViewById(R.id.radius_bar)).setProgress(60);
        // Factor is progress plus one, so progress 4 gives 5; the radius bar maps one to one, so
        // 60 gives 60.
        assertEquals(5f, field(loupe, "factor"));
        assertEquals(60f, field(loupe, "radius"));
    }

    @Test
    public void downloadNeedsFiveCoins() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Four coins is one short of five, so the click opens the coin dialog instead of
        // downloading.
        HelpRemember.putString(AppConstants.APP_COINS, "4");
        ImageViewActivity a = open("Meera Nair/red-carpet/meera-nair-carpet-1.png", "meera-nair-carpet-1");
        a.findViewById(R.id.imgDownloadImage).performClick();
        dialogButton("GET COINS NOW").performClick();
        // GET COINS NOW starts SettingsActivity for a result with VIEW "coins".
        Intent coins = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SettingsActivity.class.getName(), coins.getComponent().getClassName());
        assertEquals("coins", coins.getStringExtra("VIEW"));
        // A refused download charges nothing and writes no file.
        assertEquals("4", HelpRemember.getString(AppConstants.APP_COINS, ""));
        assertFalse(new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "meera-nair-carpet-1.jpg").exists());
    }

    @Test
    public void picOfTheTime() throws Exception {
        // Intro and policy flags are preset before MainActivity starts, as in every home-screen
        // test here.
        HelpRemember.putBoolean("APP_INTRO", true);
        HelpRemember.putBoolean("POLICY_AGREEMENT", true);
        String stored = url("Priya Das/festival-look/priya-das-festival-1.png");
        HelpRemember.putString(AppConstants.PIC_OF_TIME_URL, stored);
        HelpRemember.putString(AppConstants.PIC_OF_TIME_NAME, "Stored Pic");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops anything MainActivity started during setup so the next started activity is the one
        // from the click.
        shadowOf(main).clearNextStartedActivities();

        // The stored pic opens at once; the next random pic is fetched and stored.
        main.findViewById(R.id.txPicTime).performClick();
        Intent shown = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageViewSearchActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(stored, shown.getStringExtra("IMAGE_URL"));
        assertEquals("Stored Pic", shown.getStringExtra("FILE_NAME"));
        // The click opens the stored pic first and only then replaces the stored name and URL with
        // a freshly fetched pic; the poll waits for the name to change.
        assertTrue(waitFor(() -> !HelpRemember.getString(AppConstants.PIC_OF_TIME_NAME, "").equals("Stored Pic")));
        String next = HelpRemember.getString(AppConstants.PIC_OF_TIME_URL, "");
        // The fetched URL lies under the images root and is kept to compare with the next click.
        assertTrue(next, next.startsWith(url("")));
        ImageViewSearchActivity view = Robolectric.buildActivity(ImageViewSearchActivity.class, shown).setup().get();
        assertEquals("Stored Pic", ((TextView) view.findViewById(R.id.txName)).getText().toString());
        // An ordinary pic has no View More; liOptions becomes visible only after the image loads,
        // so the wait covers both.
        assertEquals(View.GONE, view.findViewById(R.id.txViewMore).getVisibility());
        ImageView img = view.findViewById(R.id.imgView);
        assertTrue(waitFor(() -> img.getDrawable() != null && view.findViewById(R.id.liOptions).getVisibility() == View.VISIBLE));

        // Under EDITOR CHOICE the next pic is an editor's pick, named #EditorChoice, with View More.
        HelpRemember.putBoolean(AppConstants.PIC_OF_THE_TIME_CHOOSE, true);
        main.findViewById(R.id.txPicTime).performClick();
        assertEquals(next, shadowOf(main).getNextStartedActivity().getStringExtra("IMAGE_URL"));
        assertTrue(waitFor(() -> HelpRemember.getString(AppConstants.PIC_OF_TIME_NAME, "").equals("#EditorChoice")));
        String pick = HelpRemember.getString(AppConstants.PIC_OF_TIME_URL, "");
        assertTrue(pick, pick.startsWith(url("Asha Rao/beach-shoot/")) || pick.startsWith(url("Meera Nair/studio-portraits/"))
                || pick.startsWith(url("Priya Das/travel-diary/")));
        // The third click opens that editor's pick, whose name makes View More visible.
        main.findViewById(R.id.txPicTime).performClick();
        ImageViewSearchActivity editor = Robolectric.buildActivity(ImageViewSearchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View more = editor.findViewById(R.id.txViewMore);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Intent elite = shadowOf(editor).getNextStartedActivity();
        assertEquals(ImageGallerySubFilesActivity.class.getName(), elite.getComponent().getClassName());
        // View More opens the gallery with filename "-random" and finishes the viewing screen.
        assertEquals("-random", elite.getStringExtra("filename"));
        assertTrue(editor.isFinishing());
    }
}
