/*
 * Tests the social feed screen and the YouTube video screens, including the three-coin charge for
 * playback. Tests seed HelpRemember with flags, keys and a coin balance, build each activity from
 * the intent an earlier screen started, and poll with waitFor until lists fill from asynchronous
 * loads. The video test chains screens: an image search spends 10 coins and opens YTMainActivity,
 * whose list is paged and re-sorted, and one row then opens YTDetailsVideoActivity, which charges
 * for playback. Balances are stored as strings, so checks compare "7" or "2".
 */
package photos.actress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import photos.actress.activity.TwitterFeedActivity;
import photos.actress.funtions.HelpRemember;
import photos.actress.google.GoogleImagesSearchActivity;
import photos.actress.ytVideo.activity.YTDetailsVideoActivity;
import photos.actress.ytVideo.activity.YTMainActivity;

/** The Twitter feed and videos, and the video's coin gate. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest extends AppRun {

    /**
     * Reads a row's title from its bound view holder; the position must already be laid out or
     * findViewHolderForAdapterPosition returns null and this throws, so callers scroll or wait
     * first.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    /**
     * Shared by both video tests: the page is ready only when the adapter holds 10 items and row 0
     * has a holder, so title(list, 0) can be read right after.
     */
    private static YTMainActivity videos(Intent intent) throws Exception {
        YTMainActivity a = Robolectric.buildActivity(YTMainActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.yt_recycler_view);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(0) != null));
        return a;
    }

    @Test
    public void twitterFeed() throws Exception {
        HelpRemember.putBoolean("APP_INTRO", true);
        HelpRemember.putBoolean("POLICY_AGREEMENT", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.txTwitter).performClick();
        TwitterFeedActivity a = Robolectric.buildActivity(TwitterFeedActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = a.findViewById(R.id.listView);
        // The home button shows @example_user's timeline, newest first.
        assertTrue(waitFor(() -> list.getChildCount() == 3));
        // Only the first two texts are compared: the header with name and handle, then the newest
        // tweet.
        assertEquals("[Example User  @example_user, New photos of Asha Rao are up in the app]", texts(list).subList(0, 2).toString());
        // The fallback text view stays gone while the timeline has entries.
        assertEquals(View.GONE, a.findViewById(R.id.text).getVisibility());

        // Pull to refresh loads it again and stops the spinner.
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipe_refresh_layout);
        // onRefresh is called directly instead of swiping; the spinner must be on at once and off
        // after the reload, which brings back the same three entries.
        a.onRefresh();
        assertTrue(swipe.isRefreshing());
        assertTrue(waitFor(() -> !swipe.isRefreshing()));
        assertEquals(3, list.getAdapter().getCount());

        // Telegram and Instagram open in the browser.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        for (int id : new int[]{R.string.link_telegram, R.string.link_insta}) {
            shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(a.getString(id))), browser);
        }
        a.findViewById(R.id.txTelegram).performClick();
        assertEquals(a.getString(R.string.link_telegram), shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(R.id.txFollow).performClick();
        assertEquals(a.getString(R.string.link_insta), shadowOf(a).getNextStartedActivity().getDataString());

        // A "feed" searches the tweets.
        TwitterFeedActivity feed = Robolectric.buildActivity(TwitterFeedActivity.class, new Intent(a, TwitterFeedActivity.class)
                .putExtra("SEARCH_KEY", "Meera Nair").putExtra("SEARCH_TYPE", "feed")).setup().get();
        ListView found = feed.findViewById(R.id.listView);
        assertTrue(waitFor(() -> texts(found).contains("Meera Nair studio portraits added today")));
        assertEquals(1, found.getAdapter().getCount());
    }

    @Test
    public void videos() throws Exception {
        // The key is stored in preferences because the search screen, not the test, builds the
        // video intent.
        HelpRemember.putString("API_KEY_FOR_YT", "stand-in-youtube-key");
        // 20 coins: the search takes 10 and the video 3, leaving "7" when the player opens.
        HelpRemember.putString(AppConstants.APP_COINS, "20");
        GoogleImagesSearchActivity search = Robolectric.buildActivity(GoogleImagesSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoogleImagesSearchActivity.class).putExtra("QUERY", "asha")).setup().get();
        TextView found = search.findViewById(R.id.txTitle);
        assertTrue(waitFor(() -> found.getVisibility() == View.VISIBLE));
        // addBtn on the results screen opens the video list for the same query.
        search.findViewById(R.id.addBtn).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(YTMainActivity.class.getName(), open.getComponent().getClassName());

        // v3/search for "Asha Rao Hot": 10 a page, newest first; a scroll loads the last 2.
        YTMainActivity a = videos(open);
        assertEquals("asha [videos]", ((TextView) a.findViewById(R.id.txTitle)).getText().toString());
        RecyclerView list = a.findViewById(R.id.yt_recycler_view);
        assertEquals("Asha Rao clip 11", title(list, 0));
        // A large scroll reaches the end and loads the next page; a total of 12 means the second
        // page held only 2.
        list.scrollBy(0, 100000);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 12));
        // Position 11 is the twelfth item and has no holder until scrolled into view.
        list.scrollToPosition(11);
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(11) != null));
        assertEquals("Asha Rao clip 12", title(list, 11));

        // SORT BY: marks the order in use (date), then by title, page one again.
        withText(a.getWindow().getDecorView(), "SORT BY").performClick();
        AlertDialog sort = ShadowAlertDialog.getLatestAlertDialog();
        // Position 3 is checked because date is the order in use; clicking item 1 stores "title"
        // in ORDER_BY and reloads page one before the dialog is confirmed.
        assertEquals(3, sort.getListView().getCheckedItemPosition());
        shadowOf(sort).clickOnItem(1);
        assertEquals("title", HelpRemember.getString("ORDER_BY", ""));
        // The emptied list can be scrolled before page one arrives.
        list.scrollBy(0, -100000);
        list.scrollToPosition(0);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 10 && list.findViewHolderForAdapterPosition(0) != null
                && title(list, 0).equals("Asha Rao clip 01")));
        // Confirming with the positive button closes the dialog.
        sort.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> !sort.isShowing()));

        // A video (10 coins left after the search) opens the player for 3 coins.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals("AshaRaoV001", play.getStringExtra("videoId"));
        YTDetailsVideoActivity v = Robolectric.buildActivity(YTDetailsVideoActivity.class, play).setup().get();
        assertEquals("7", HelpRemember.getString(AppConstants.APP_COINS, ""));
        assertEquals("Asha Rao clip 01", ((TextView) v.findViewById(R.id.txNote)).getText().toString());
        // Full screen hides the main layout and forces landscape; the first back press leaves full
        // screen without finishing, the second finishes.
        v.findViewById(R.id.liFullScreen).performClick();
        assertEquals(View.GONE, v.findViewById(R.id.liMainLayout).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, v.getRequestedOrientation());
        v.onBackPressed();
        assertEquals(View.VISIBLE, v.findViewById(R.id.liMainLayout).getVisibility());
        assertFalse(v.isFinishing());
        v.onBackPressed();
        assertTrue(v.isFinishing());
    }

    @Test
    public void videoNeedsThreeCoins() throws Exception {
        // Two coins is one below the price, so tapping a video starts nothing and shows the coin
        // dialog.
        HelpRemember.putString(AppConstants.APP_COINS, "2");
        YTMainActivity a = videos(new Intent(RuntimeEnvironment.getApplication(), YTMainActivity.class)
                .putExtra("API_KEY", "stand-in-youtube-key").putExtra("QUERY", "Asha Rao").putExtra("TOOLBAR_TITLE", "Asha Rao"));
        RecyclerView list = a.findViewById(R.id.yt_recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        ImageTest.dialogButton("GET COINS NOW").performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The refused playback leaves the balance at "2".
        assertEquals("2", HelpRemember.getString(AppConstants.APP_COINS, ""));
    }
}
