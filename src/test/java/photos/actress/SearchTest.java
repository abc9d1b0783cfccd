/*
 * Tests the image search path: the home search box, GoogleImagesSearchActivity with its wiki
 * summary and suggestions, and GoogleImagesActivity with paging. A search costs 10 coins from a
 * seeded balance of "20", and one with no result refunds them, so each test checks the stored
 * balance. Results arrive asynchronously and are awaited before grid and wiki views are read.
 */
package photos.actress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import photos.actress.activity.ImageViewActivity;
import photos.actress.funtions.HelpRemember;
import photos.actress.google.GoogleImagesActivity;
import photos.actress.google.GoogleImagesSearchActivity;

/** Search (blank input included) and Google images, and the search's cost of 10 with its refund on no result. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppRun {

    /**
     * Asserts the intent targets the search screen before building it, so a wrong hop fails at the
     * assertion.
     */
    private static GoogleImagesSearchActivity search(Intent intent) {
        assertEquals(GoogleImagesSearchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GoogleImagesSearchActivity.class, intent).setup().get();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void homeSearchBoxFindsResultsWithWikiAndOpensAnImage() throws Exception {
        HelpRemember.putBoolean("APP_INTRO", true);
        HelpRemember.putBoolean("POLICY_AGREEMENT", true);
        HelpRemember.putBoolean("APP_COINS_FIRST_TIME_v1", true);
        HelpRemember.putString("APP_COINS", "20");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View toggle = main.findViewById(R.id.addBtn);
        EditText box = main.findViewById(R.id.editText);
        // The add button toggles the box: the first click opens it and the second submits;
        // whitespace-only input starts nothing.
        toggle.performClick();
        box.setText("   ");
        toggle.performClick();
        assertNull("blank input starts nothing", shadowOf(main).getNextStartedActivity());

        toggle.performClick();
        box.setText("studio meera");
        toggle.performClick();
        // A non-blank query is started for a result with GOOGLE_ACTIVITY_REQUEST_CODE and the text
        // unchanged.
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MainActivity.GOOGLE_ACTIVITY_REQUEST_CODE, sent.requestCode);
        assertEquals("studio meera", sent.intent.getStringExtra("QUERY"));

        GoogleImagesSearchActivity results = search(sent.intent);
        RecyclerView grid = results.findViewById(R.id.masonry_grid);
        View wiki = results.findViewById(R.id.liWiki);
        waitFor(() -> grid.getChildCount() == 3 && wiki.getVisibility() == View.VISIBLE);
        // The title shows the matching folder name and the grid its three files.
        assertEquals("studio-portraits", text(results.findViewById(R.id.txTitle)));
        assertEquals(List.of("meera-nair-studio-1.png", "meera-nair-studio-2.png", "meera-nair-studio-3.png"), texts(grid));
        // the result's name "studio-portraits" and the first word have no summary; the next word "meera" has
        assertTrue(text(results.findViewById(R.id.txWikiDesc)).startsWith("Meera Nair is a placeholder actress"));
        // 20 - 10 = "10" after a search with results.
        assertEquals("10", HelpRemember.getString("APP_COINS", ""));

        grid.getChildAt(0).findViewById(R.id.card_view).performClick();
        Intent image = shadowOf(results).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), image.getComponent().getClassName());
        // The space in the folder name is encoded as %20 in the image URL.
        assertEquals(HelpRemember.getString(AppConstants.BASE_URL, "") + "main/images/Meera%20Nair/studio-portraits/meera-nair-studio-1.png",
                image.getStringExtra("IMAGE_URL"));
    }

    @Test
    public void searchWithoutResultRefundsTheTenCoinsAndOffersSuggestions() throws Exception {
        HelpRemember.putString("APP_COINS", "20");
        GoogleImagesSearchActivity results = search(new Intent(RuntimeEnvironment.getApplication(), GoogleImagesSearchActivity.class).putExtra("QUERY", "zzz"));
        RecyclerView grid = results.findViewById(R.id.masonry_grid);
        waitFor(() -> grid.getChildCount() == 3);
        // With no match the error note shows and the grid holds three suggested names instead of
        // images.
        assertEquals(View.VISIBLE, results.findViewById(R.id.txErrorNote).getVisibility());
        assertEquals(List.of("Asha Rao", "Meera Nair", "Priya Das"), texts(grid));
        // "20" again: the 10 coins were refunded.
        assertEquals("20", HelpRemember.getString("APP_COINS", ""));

        // Tapping a suggestion starts a new search for that name, for a result.
        grid.getChildAt(2).findViewById(R.id.card_view).performClick();
        assertEquals("Priya Das", search(shadowOf(results).getNextStartedActivityForResult().intent).getIntent().getStringExtra("QUERY"));

        // An unreadable cache of suggestions is fetched again.
        HelpRemember.putString(AppConstants.JSON_DEFAULT_GOOGLE, "{\"code\":200,\"body\":[]}");
        GoogleImagesSearchActivity again = search(new Intent(RuntimeEnvironment.getApplication(), GoogleImagesSearchActivity.class).putExtra("QUERY", "zzz"));
        RecyclerView suggestions = again.findViewById(R.id.masonry_grid);
        assertTrue(waitFor(() -> suggestions.getChildCount() == 3 && again.findViewById(R.id.liProgress).getVisibility() == View.GONE));
    }

    @Test
    public void googleImagesCostTenAndPageOnScrollWithWiki() throws Exception {
        HelpRemember.putString("APP_COINS", "20");
        // The intent needs no component because buildActivity supplies the class.
        Intent in = new Intent().putExtra("QUERY", "Asha Meera Priya");
        GoogleImagesActivity google = Robolectric.buildActivity(GoogleImagesActivity.class, in).setup().get();
        RecyclerView grid = google.findViewById(R.id.masonry_grid);
        View wiki = google.findViewById(R.id.liWiki);
        // The wiki title repeats the whole query while the summary comes from the first name that
        // has one.
        waitFor(() -> grid.getAdapter().getItemCount() >= 10 && wiki.getVisibility() == View.VISIBLE);
        assertEquals("10", HelpRemember.getString("APP_COINS", ""));
        assertEquals("Asha Meera Priya", text(google.findViewById(R.id.txWikiTitle)));
        assertTrue(text(google.findViewById(R.id.txWikiDesc)).startsWith("Asha Rao is a placeholder actress"));

        // Scrolling to the end loads a second page of 5, for 15 in all.
        grid.scrollBy(0, 100000);
        waitFor(() -> grid.getAdapter().getItemCount() == 15);
        assertEquals(15, grid.getAdapter().getItemCount());
        // the second page had no next page, so paging stopped at the second start index
        assertEquals("11", HelpRemember.getString("GOOGLE_IMAGE_START_NUMBER", ""));
    }
}
