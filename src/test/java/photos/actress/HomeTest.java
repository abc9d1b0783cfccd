/*
 * Robolectric tests of the launch path and the home screen: SplashActivity's timed hand-off and
 * theme choice, the first-run intro and policy dialog, the coin balance and scratch offer, the two
 * home grids with their cached JSON and network fallback, the banner counter and the result of the
 * update check. Tests set HelpRemember keys first to pick a path, build MainActivity, then call
 * settle or waitFor until the local server's answers are shown.
 */
package photos.actress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import photos.actress.activity.intro.IntroActivity;
import photos.actress.apiInterface.ApiClient;
import photos.actress.funtions.HelpRemember;

/** The home screen: launch, first run, coins, home content, in-app update, and the rules under them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppRun {

    /**
     * setup runs the full create-to-visible lifecycle, so every start-up request has been sent by
     * the time it returns.
     */
    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void returning() {
        // Marks intro and policy as done so that later tests see only the home content, without
        // the intro or the policy dialog.
        HelpRemember.putBoolean(AppConstants.APP_INTRO, true);
        HelpRemember.putBoolean(AppConstants.POLICY_AGREEMENT, true);
    }

    /** Runs the main looper until no call to the server is left and its answers have been shown. */
    private static void settle() throws InterruptedException {
        // Takes the OkHttp client behind ApiClient's Retrofit and waits until its dispatcher has
        // neither running nor queued calls; the final idle then runs the callbacks the last calls
        // posted.
        OkHttpClient client = (OkHttpClient) ApiClient.getClient(true).callFactory();
        waitFor(() -> client.dispatcher().runningCallsCount() == 0 && client.dispatcher().queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Dialog dialog, String button) {
        // withText finds the button by its label; performClick returns false when no listener is
        // set, and the message then names the button.
        assertTrue(button, withText(dialog.getWindow().getDecorView(), button).performClick());
        // Idling runs whatever the click posted, such as dismissing the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String closedPortUrl() throws Exception {
        // Port 0 gets a free port, and the socket closes on leaving the try, so the URL points at
        // a port nothing listens on and every call to it fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://localhost:" + socket.getLocalPort() + "/";
        }
    }

    /** Tells the page's WebViewClient that loading the page itself (mainFrame) or one of its parts failed. */
    private static void failLoad(WebView web, boolean mainFrame) {
        WebResourceRequest request = new WebResourceRequest() {
            // A main-frame failure reports the page's own URL, and a part failure reports a
            // separate image URL.
            public Uri getUrl() { return Uri.parse(mainFrame ? web.getUrl() : "https://example.com/logo.png"); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        WebResourceError error = new WebResourceError() {
            // A host lookup error, as a device would report for an unreachable name.
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // Calls the page's client directly, as the WebView would on a failed load.
        shadowOf(web).getWebViewClient().onReceivedError(web, request, error);
    }

    @Test
    public void launchShowsQuoteThenOpensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The note holds a quote followed by a blank line and a line starting with a dash.
        assertTrue(((TextView) splash.findViewById(R.id.txNote)).getText().toString().contains("\n\n- "));
        // Nothing has started at 900 ms but MainActivity has at 1100 ms, so the hand-off happens
        // between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunShowsIntroOnceAndPolicyUntilAgreed() throws Exception {
        MainActivity main = main();
        // A first start with no keys set opens the intro.
        Intent intro = shadowOf(main).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());

        Dialog policy = ShadowDialog.getLatestDialog();
        // The policy dialog is at least 70% as wide as the screen.
        assertTrue(policy.getWindow().getDecorView().getWidth() >= 0.7 * main.getResources().getDisplayMetrics().widthPixels);
        click(policy, "READ");
        Intent read = shadowOf(main).getNextStartedActivity();
        assertEquals(CreditsActivity.class.getName(), read.getComponent().getClassName());
        // The privacy page stays when only a part of it fails, and is hidden when the page fails.
        CreditsActivity credits = Robolectric.buildActivity(CreditsActivity.class, read).setup().get();
        WebView web = credits.findViewById(R.id.webview);
        assertEquals(credits.getString(R.string.privacy_web_url), shadowOf(web).getLastLoadedUrl());
        failLoad(web, false);
        assertEquals(View.VISIBLE, web.getVisibility());
        failLoad(web, true);
        assertEquals(View.GONE, web.getVisibility());
        policy.onBackPressed();
        // Back does not dismiss the dialog, so the policy cannot be skipped.
        assertTrue(policy.isShowing());
        click(policy, "I AGREE");
        assertFalse(policy.isShowing());
        assertTrue(HelpRemember.getBoolean(AppConstants.POLICY_AGREEMENT, false));
        // The default passed is true, so the wait ends only once ADS_FREE has been written as
        // false after agreeing.
        assertTrue(waitFor(() -> !HelpRemember.getBoolean(AppConstants.ADS_FREE, true)));

        IntroActivity pages = Robolectric.buildActivity(IntroActivity.class, intro).setup().get();
        ViewPager pager = pages.findViewById(R.id.vp_onboarder_pager);
        // Seven pages: each tap on the fab moves one page on, so six taps reach the last page,
        // index 6.
        assertEquals(7, pager.getAdapter().getCount());
        for (int page = 1; page < 7; page++) {
            pages.findViewById(R.id.fab).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        TextView done = pages.findViewById(R.id.btn_finish);
        assertEquals(View.VISIBLE, done.getVisibility());
        assertEquals("DONE", done.getText().toString());
        pages.onBackPressed();
        // Back does not close the intro; only DONE does.
        assertFalse(pages.isFinishing());
        done.performClick();
        assertTrue(pages.isFinishing());

        MainActivity again = main();
        // The second start opens no intro, and no new dialog appears, so the latest dialog is
        // still the first policy dialog.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertSame(policy, ShadowDialog.getLatestDialog());
    }

    @Test
    public void coinsWelcomeOnceThenScratchOfferAdds() throws Exception {
        returning();
        MainActivity first = main();
        // The first start of a returning user grants the welcome balance of 499.
        assertEquals("499", ((TextView) first.findViewById(R.id.txCoins)).getText().toString());

        MainActivity main = main();
        View offer = main.findViewById(R.id.content_free_view);
        assertTrue(waitFor(() -> offer.getVisibility() == View.VISIBLE));
        // On the second start the balance stays 499, while the offer shows 50 free coins.
        assertEquals("499", ((TextView) main.findViewById(R.id.txCoins)).getText().toString());
        assertEquals("50", ((TextView) main.findViewById(R.id.txFreeCoins)).getText().toString());
        TextView add = main.findViewById(R.id.txAddToCoins);
        // The add button stays hidden until the card is scratched.
        assertEquals(View.GONE, add.getVisibility());

        View card = main.findViewById(R.id.scratchCard);
        assertTrue(waitFor(() -> card.getWidth() > 0));
        float y = card.getHeight() / 2f;
        // One stroke across the full width at mid-height scratches the card open.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, card.getWidth(), y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, card.getWidth(), y, 0));
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals("ADD TO MY COINS", add.getText().toString());
        add.performClick();
        // 499 + 50 = 549, stored and shown, and the offer is hidden after it is claimed.
        assertEquals("549", HelpRemember.getString(AppConstants.APP_COINS, ""));
        assertEquals("549", ((TextView) main.findViewById(R.id.txCoins)).getText().toString());
        assertEquals(View.GONE, offer.getVisibility());
    }

    @Test
    public void scratchOfferIsClaimedOncePerId() throws Exception {
        returning();
        HelpRemember.putBoolean(AppConstants.APP_COINS_FIRST_TIME, true);
        // An offer whose id is already stored counts as claimed, so after the server answers the
        // card stays hidden.
        HelpRemember.putLong(AppConstants.APP_COINS_FREE_ID, 1001L);
        MainActivity main = main();
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.content_free_view).getVisibility());
    }

    @Test
    public void homeShowsHeaderAlbumsAndSuggestions() throws Exception {
        returning();
        // Only create runs here, so the watcher is attached before loading starts and records
        // every text the header takes, not just the last.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = controller.get();
        List<String> headers = new ArrayList<>();
        ((TextView) main.findViewById(R.id.txHeader)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { headers.add(s.toString()); }
            public void afterTextChanged(Editable s) { }
        });
        controller.start().postCreate(null).resume().visible();
        settle();
        // The summary line is built from the server's counts.
        assertTrue(headers.toString(), headers.contains("3 actresses, 15 photos"));
        // The YouTube key sent by the server is saved for later calls.
        assertEquals("stand-in-youtube-key", HelpRemember.getString(AppConstants.API_KEY_FOR_YT, ""));

        List<String> albums = texts(main.findViewById(R.id.recycler_view_local));
        // Each album adds its name and its count, so index 4 is the third album's name and index 2
        // the second's; the order is read from the screen rather than assumed.
        assertEquals(6, albums.size());
        assertTrue(albums.containsAll(List.of("Asha Rao", "Meera Nair", "Priya Das", "5 Photo(s)")));
        // The album list fetched from the server is cached for the next start.
        assertTrue(HelpRemember.getString(AppConstants.JSON_DEFAULT_LOCAL, "").contains("\"file\":\"" + albums.get(4) + "\""));
        assertEquals(albums.get(4), HelpRemember.getString(AppConstants.HAND_PICKED_NAME_01, ""));
        assertEquals(albums.get(2), HelpRemember.getString(AppConstants.HAND_PICKED_NAME_02, ""));

        // The suggestion grid shows titles only.
        assertEquals(List.of("Asha Rao", "Meera Nair", "Priya Das"), texts(main.findViewById(R.id.recycler_view_google)));
        assertTrue(HelpRemember.getString(AppConstants.JSON_DEFAULT_GOOGLE, "").contains("\"title\":\"Priya Das\""));
        // The hint comes from the cache on the next start.
        EditText search = main().findViewById(R.id.editText);
        assertEquals("Try 'Meera Nair'", search.getHint().toString());
    }

    @Test
    public void cachedGridsShowBeforeTheNetworkAndErrorShowsInHeader() throws Exception {
        returning();
        // A closed port makes every request fail, so only cached data can show.
        HelpRemember.putString(AppConstants.BASE_URL, closedPortUrl());
        HelpRemember.putString(AppConstants.JSON_DEFAULT_LOCAL,
                "{\"body\":[{\"file\":\"Cached One\",\"url\":\"a/b.png\",\"count\":4},{\"file\":\"No url\"}]}");
        HelpRemember.putString(AppConstants.JSON_DEFAULT_GOOGLE,
                "{\"body\":[{\"title\":\"First\",\"desc\":\"1\"},{\"title\":\"Second\",\"desc\":\"2\"}]}");
        MainActivity main = main();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Cached One", "4 Photo(s)"), texts(main.findViewById(R.id.recycler_view_local)));
        assertEquals(List.of("First", "Second"), texts(main.findViewById(R.id.recycler_view_google)));
        // The hint uses the second cached entry: of First and Second it shows Second.
        assertEquals("Try 'Second'", ((EditText) main.findViewById(R.id.editText)).getHint().toString());

        TextView header = main.findViewById(R.id.txHeader);
        // The failure replaces the header with the network error text on the pinterest colour.
        assertTrue(waitFor(() -> header.getText().toString().equals(main.getString(R.string.network_error))));
        assertEquals(main.getColor(R.color.pinterest), ((ColorDrawable) header.getBackground()).getColor());
    }

    @Test
    public void unreadableCachesAreFetchedAgainAndShownNextTime() throws Exception {
        returning();
        // Both first-load keys are false so that this start fetches both lists.
        HelpRemember.putBoolean(AppConstants.IS_FIRST_TIME_DATA_LOADED, false);
        HelpRemember.putBoolean(AppConstants.IS_FIRST_TIME_DATA_LOADED_FOR_GOOGLE, false);
        // Another field ahead of "body" leaves no array after the unwrapping.
        HelpRemember.putString(AppConstants.JSON_DEFAULT_LOCAL, "{\"code\":200,\"body\":[{\"file\":\"Old\",\"url\":\"a.png\",\"count\":1}]}");
        HelpRemember.putString(AppConstants.JSON_DEFAULT_GOOGLE, "{\"code\":200,\"body\":[{\"title\":\"Old\",\"desc\":\"1\"}]}");
        main();
        // The first start fetches both lists and overwrites the unreadable caches.
        settle();

        // The next start has no server, so the grids can only show what the first start cached.
        HelpRemember.putString(AppConstants.BASE_URL, closedPortUrl());
        MainActivity next = main();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(next.findViewById(R.id.recycler_view_local)).containsAll(List.of("Asha Rao", "Meera Nair", "Priya Das")));
        assertEquals(List.of("Asha Rao", "Meera Nair", "Priya Das"), texts(next.findViewById(R.id.recycler_view_google)));
    }

    @Test
    public void mainBannerCounterRisesPerLaunchUntilTwo() {
        returning();
        for (int launch = 1; launch <= 3; launch++) {
            MainActivity main = main();
            shadowOf(Looper.getMainLooper()).idle();
            // The counter reads 1, then 2, then stays at 2, and only the third start adds a banner
            // to adContainerView.
            assertEquals(Math.min(launch, 2), HelpRemember.getInt(AppConstants.ADS_SCREEN_MAIN, 0));
            assertEquals(launch == 3 ? 1 : 0, ((ViewGroup) main.findViewById(R.id.adContainerView)).getChildCount());
        }
        HelpRemember.putInt(AppConstants.ADS_SCREEN_MAIN, 0);
        HelpRemember.putBoolean(AppConstants.ADS_FREE, true);
        main();
        // With ADS_FREE set the counter is not advanced.
        assertEquals(0, HelpRemember.getInt(AppConstants.ADS_SCREEN_MAIN, 0));
    }

    @Test
    public void themeAndColourSelection() {
        // APP_THEME 0, 1, 2: default (dark), light, dark on black.
        for (int theme = 0; theme <= 2; theme++) {
            HelpRemember.putInt(AppConstants.APP_THEME, theme);
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            TypedValue light = new TypedValue();
            TypedValue background = new TypedValue();
            splash.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true);
            splash.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
            // Only theme 1 is light, and only theme 2 has a black background.
            assertEquals("theme " + theme, theme == 1, light.data != 0);
            assertEquals("theme " + theme, theme == 2, background.data == splash.getColor(R.color.black));
        }
        // APP_THEME_COLOR_VALUE 0 to 7 selects these colours in order, for both the status bar and
        // rlLayout's background.
        int[] dark = {R.color.colorPrimaryDark, R.color.colorPrimaryDarkOrange, R.color.colorPrimaryDarkPink,
                R.color.colorPrimaryDarkPurple, R.color.colorPrimaryDarkIndigo, R.color.colorPrimaryDarkBlue,
                R.color.colorPrimaryDarkGreen, R.color.colorPrimaryDarkGrey};
        for (int colour = 0; colour < dark.length; colour++) {
            HelpRemember.putInt(AppConstants.APP_THEME_COLOR_VALUE, colour);
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            int expected = splash.getColor(dark[colour]);
            assertEquals("colour " + colour, expected, splash.getWindow().getStatusBarColor());
            assertEquals("colour " + colour, expected, ((ColorDrawable) splash.findViewById(R.id.rlLayout).getBackground()).getColor());
        }
    }

    @Test
    public void inAppUpdateCheckFailingLeavesAppRunningAndOnlyOkKeepsIt() throws Exception {
        returning();
        // The pause and resume run the update check again, and settle lets its answer finish.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().pause().resume().get();
        settle();
        assertFalse(main.isFinishing());
        // Only RESULT_OK for this request code keeps the app open; RESULT_CANCELED finishes the
        // activity.
        shadowOf(main).callOnActivityResult(241, Activity.RESULT_OK, null);
        assertFalse(main.isFinishing());
        shadowOf(main).callOnActivityResult(241, Activity.RESULT_CANCELED, null);
        assertTrue(main.isFinishing());
    }
}
