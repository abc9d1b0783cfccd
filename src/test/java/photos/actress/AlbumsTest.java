/*
 * Robolectric tests of the album screens against the local server: the all-albums grid reached
 * from home, its name filter, an album's sub-albums with the wiki summary, the coin check before a
 * gallery opens, the gallery itself and the editor picks. Each test drives the screens by clicks
 * and follows the intents they start into the next activity, which Robolectric builds from that
 * intent, while coin balances are set beforehand through HelpRemember.
 */
package photos.actress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import photos.actress.activity.ImageGalleryActivity;
import photos.actress.activity.ImageGalleryFilesActivity;
import photos.actress.activity.ImageGallerySubFilesActivity;
import photos.actress.activity.ImageViewActivity;
import photos.actress.funtions.HelpRemember;

/** All albums, album, gallery and editor elite, the album filter and the coin gate of 3. */
@RunWith(RobolectricTestRunner.class)
public class AlbumsTest extends AppRun {

    /**
     * Marks intro, policy and the first-time coin key as done so that MainActivity starts no intro
     * and shows no dialog, and keeps the 20 coins set here.
     */
    private static MainActivity home() {
        HelpRemember.putBoolean("APP_INTRO", true);
        HelpRemember.putBoolean("POLICY_AGREEMENT", true);
        HelpRemember.putBoolean("APP_COINS_FIRST_TIME_v1", true);
        HelpRemember.putString("APP_COINS", "20");
        // setup runs create, start, resume and visible, so the views are attached and listeners
        // registered before the test clicks.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Checks that the intent targets type before building it, so a wrong destination fails
        // here with both class names instead of later on a missing view.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RecyclerView grid(Activity a) throws InterruptedException {
        RecyclerView grid = a.findViewById(R.id.recycler_view);
        // Waits until the adapter has items and every item has a child view, so titles sees all of
        // them; the condition needs the whole list bound at once, as with these short lists.
        waitFor(() -> grid.getAdapter().getItemCount() > 0 && grid.getChildCount() == grid.getAdapter().getItemCount());
        return grid;
    }

    /** The titles the grid shows, one per item. */
    private static List<String> titles(RecyclerView grid) {
        List<String> out = new ArrayList<>();
        // Children are read in layout order, which for a grid follows the adapter order.
        for (int i = 0; i < grid.getChildCount(); i++) out.add(((TextView) grid.getChildAt(i).findViewById(R.id.txTitle)).getText().toString());
        return out;
    }

    private static void clickThumbnail(RecyclerView grid, String title) {
        int i = titles(grid).indexOf(title);
        // On failure the message lists the titles that are shown, which makes a renamed album easy
        // to spot.
        assertTrue(title + " in " + titles(grid), i >= 0);
        // The click goes to the thumbnail view inside the row, as the row itself is not what the
        // screens listen on.
        grid.getChildAt(i).findViewById(R.id.thumbnail).performClick();
    }

    private static void assertEmailRequest(Activity a) {
        a.findViewById(R.id.txNewRequest).performClick();
        // The new-request link must start a mail intent whose mailto data names an Album.
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString(), mail.getDataString().startsWith("mailto:") && mail.getDataString().contains("Album"));
    }

    @Test
    public void allAlbumsFromTheHomeMoreLink() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.txLocalMore).performClick();
        // Started for result, so the request intent is kept to pass the result back to main below.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        ImageGalleryFilesActivity files = start(ImageGalleryFilesActivity.class, request);
        assertEquals(List.of("Asha Rao", "Meera Nair", "Priya Das"), titles(grid(files)));
        assertEmailRequest(files);

        // The balance changes while the album list is open; after the result reaches main, home
        // must show 7 instead of the 20 it showed before.
        HelpRemember.putString("APP_COINS", "7");
        files.onBackPressed();
        assertTrue(files.isFinishing());
        assertTrue(shadowOf(files).getResultIntent().getBooleanExtra("clear", false));
        // receiveResult hands main the result code and intent as onActivityResult would on a
        // device.
        shadowOf(main).receiveResult(request, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        assertEquals("7", ((TextView) main.findViewById(R.id.txCoins)).getText().toString());
    }

    @Test
    public void albumSearchFiltersByNameAndClearingRestoresAll() throws Exception {
        ImageGalleryFilesActivity files = Robolectric.buildActivity(ImageGalleryFilesActivity.class).setup().get();
        RecyclerView grid = grid(files);
        ((Toolbar) files.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        EditText box = files.findViewById(R.id.search_view).findViewById(R.id.searchTextView);
        // The filter ignores case: "meera" matches "Meera Nair" only.
        box.setText("meera");
        waitFor(() -> grid.getChildCount() == 1);
        assertEquals(List.of("Meera Nair"), titles(grid));
        box.setText("nobody");
        waitFor(() -> grid.getChildCount() == 0);
        // A text matching nothing leaves the adapter itself empty, not just the screen.
        assertEquals(0, grid.getAdapter().getItemCount());

        files.onBackPressed(); // closes the search first, which clears it
        assertFalse(files.isFinishing());
        // All three albums come back, in their first order.
        waitFor(() -> grid.getChildCount() == 3);
        assertEquals(List.of("Asha Rao", "Meera Nair", "Priya Das"), titles(grid));
    }

    @Test
    public void albumListsSubAlbumsWithWikiAndOpensTheGalleryWithThreeCoins() throws Exception {
        ImageGalleryFilesActivity files = Robolectric.buildActivity(ImageGalleryFilesActivity.class).setup().get();
        clickThumbnail(grid(files), "Asha Rao");
        ImageGallerySubFilesActivity album = start(ImageGallerySubFilesActivity.class, shadowOf(files).getNextStartedActivityForResult().intent);
        RecyclerView grid = grid(album);
        assertEquals(List.of("Beach Shoot", "Film Stills"), titles(grid));
        // Sub-albums are laid out in two columns, while the editor picks below use three.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View wiki = album.findViewById(R.id.liWiki);
        // The wiki panel turns visible only once the summary has arrived from the server, hence
        // the wait.
        waitFor(() -> wiki.getVisibility() == View.VISIBLE);
        List<String> shown = texts(wiki);
        assertEquals("Asha Rao", shown.get(0));
        // Only asks for a substantial extract, not its exact wording.
        assertTrue(shown.toString(), shown.get(1).length() > 20);
        assertEmailRequest(album);

        // Exactly 3 coins is enough to open a gallery.
        HelpRemember.putString("APP_COINS", "3");
        clickThumbnail(grid, "Beach Shoot");
        Intent gallery = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(ImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        // The gallery's filename extra joins the album name and the sub-album folder with "/".
        assertEquals("Asha Rao/beach-shoot", gallery.getStringExtra("filename"));
    }

    @Test
    public void subAlbumWithTwoCoinsShowsSorryDialogOfferingCoins() throws Exception {
        // Two coins, one short of the three a gallery needs.
        HelpRemember.putString("APP_COINS", "2");
        Intent in = new Intent().putExtra("filename", "Meera Nair");
        ImageGallerySubFilesActivity album = Robolectric.buildActivity(ImageGallerySubFilesActivity.class, in).setup().get();
        clickThumbnail(grid(album), "Red Carpet");
        // No screen starts; the dialog appears instead.
        assertNull(shadowOf(album).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("SORRY") && shown.contains("We need 3 coins to view 'Red Carpet' Album"));

        // The dialog's button closes it and opens SettingsActivity on its coins view.
        withText(dialog.getWindow().getDecorView(), "GET COINS NOW").performClick();
        assertFalse(dialog.isShowing());
        Intent coins = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(SettingsActivity.class.getName(), coins.getComponent().getClassName());
        assertEquals("coins", coins.getStringExtra("VIEW"));
        // Nothing was charged, so the balance is still 2.
        assertEquals("2", HelpRemember.getString("APP_COINS", ""));
    }

    @Test
    public void galleryCostsThreeCoinsAndAnImageOpensTheViewer() throws Exception {
        HelpRemember.putString("APP_COINS", "20");
        Intent in = new Intent().putExtra("filename", "Meera Nair/studio-portraits");
        ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, in).setup().get();
        // 20 - 3 = 17: the coins are taken when the gallery opens, during setup, before any image
        // is chosen.
        assertEquals("17", HelpRemember.getString("APP_COINS", ""));
        // The header shows the display name, not the folder name given in the extra.
        assertEquals("Studio Portraits", ((TextView) gallery.findViewById(R.id.txTitle)).getText().toString());
        RecyclerView grid = grid(gallery);
        assertEquals(3, grid.getAdapter().getItemCount());

        grid.getChildAt(0).findViewById(R.id.card_view).performClick();
        Intent view = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), view.getComponent().getClassName());
        // The viewer URL is BASE_URL + "main/images/" + the filename extra + "/" + the image name
        // + ".png", while FILE_NAME holds the image name without ".png".
        assertEquals(HelpRemember.getString(AppConstants.BASE_URL, "") + "main/images/Meera Nair/studio-portraits/meera-nair-studio-1.png",
                view.getStringExtra("IMAGE_URL"));
        assertEquals("meera-nair-studio-1", view.getStringExtra("FILE_NAME"));
    }

    @Test
    public void editorEliteShowsThePicksInThreeColumnsWithTheEditorNote() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.txEditorElite).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The editor picks open the same album screen, asked for with the filename "-random".
        assertEquals("-random", next.getStringExtra("filename"));
        ImageGallerySubFilesActivity elite = start(ImageGallerySubFilesActivity.class, next);
        RecyclerView grid = grid(elite);
        // Three columns here, against two for an ordinary album.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(List.of("Beach Shoot", "Studio Portraits", "Travel Diary"), titles(grid));
        List<String> wiki = texts(elite.findViewById(R.id.liWiki));
        // The panel's first text is the heading and the second the note below it.
        assertEquals("Editor Hand-Picked Elite", wiki.get(0));
        assertTrue(wiki.toString(), wiki.get(1).startsWith("Hand-picked by our editors"));
    }
}
