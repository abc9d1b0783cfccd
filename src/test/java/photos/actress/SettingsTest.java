/*
 * Robolectric tests that drive SettingsActivity and RedeemVoucherActivity by clicking their views
 * and dialogs, then check what the app stored through HelpRemember and which activity or result it
 * produced. The helpers build a fresh SettingsActivity, click a view and fetch the dialog that
 * click opened, and check that a choice restarted the app at SplashActivity. The values in
 * HelpRemember are the state the steps share: both tests first store 20 coins, and later steps
 * read what earlier ones wrote. A choice that restarts the app finishes the activity, so the step
 * after it must build a new one.
 */
package photos.actress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static photos.actress.HomeTest.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import photos.actress.funtions.HelpRemember;

/** The settings screen and the voucher screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppRun {

    /**
     * setup() takes the activity through its whole start-up lifecycle, so its views can be clicked
     * at once; every call gives a new instance.
     */
    private static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * The main looper is idled so that work the click posted, such as showing a dialog, has run.
     * getLatestDialog gives the most recently shown dialog, which is an older one if this click
     * showed none.
     */
    private static Dialog clickFor(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void assertRestarted(Activity settings) {
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // Tests the single flag bit, since the intent may carry other flags too.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void settingsStoreChoicesAndReturnCode3() throws Exception {
        // Stored as the string "20"; the coin checks below compare strings.
        HelpRemember.putString(AppConstants.APP_COINS, "20");
        SettingsActivity settings = settings();
        // DARK is stored as 2 and restarts the app, which finishes this activity.
        click(clickFor(settings, R.id.txAppTheme), "DARK");
        assertEquals(2, HelpRemember.getInt(AppConstants.APP_THEME, 0));
        assertRestarted(settings);

        // A new activity is needed because the previous one was finished by the restart.
        settings = settings();
        click(clickFor(settings, R.id.txAppThemeColor), "BLUE");
        assertEquals(5, HelpRemember.getInt(AppConstants.APP_THEME_COLOR_VALUE, 0));
        assertRestarted(settings);

        settings = settings();
        // Clicking sets the flag and the label at once, but the name "#EditorChoice" is expected
        // only once OK is clicked.
        Dialog picChoice = clickFor(settings, R.id.txPicTime);
        assertTrue(HelpRemember.getBoolean(AppConstants.PIC_OF_THE_TIME_CHOOSE, false));
        assertTrue(((TextView) settings.findViewById(R.id.txPicTime)).getText().toString().endsWith("EDITOR CHOICE"));
        assertTrue(texts(picChoice.getWindow().getDecorView()).contains("You have chosen\n\nEDITOR CHOICE"));
        click(picChoice, "OK");
        // Checked through waitFor rather than read once, because the name is not expected to be
        // stored the moment OK is clicked.
        assertTrue(waitFor(() -> HelpRemember.getString(AppConstants.PIC_OF_TIME_NAME, "").equals("#EditorChoice")));

        // No purchase completes: the dialog closes, yet the coins stay "20" and the bought flag
        // stays false.
        Dialog buy = clickFor(settings, R.id.txBuyCoins);
        assertTrue(texts(buy.getWindow().getDecorView()).contains("You have 20 Coin(s)"));
        click(buy, "Buy 100 Coin(s)");
        assertFalse(buy.isShowing());
        assertEquals("20", HelpRemember.getString(AppConstants.APP_COINS, ""));
        assertFalse(HelpRemember.getBoolean(AppConstants.COIN_100_BOUGHT_STATUS, false));

        Dialog removeAds = clickFor(settings, R.id.txRemoveAds);
        click(removeAds, "GET SUBSCRIPTION");
        assertFalse(removeAds.isShowing());
        // The default passed here is true, so this holds both when the flag is stored as true and
        // when it was never stored.
        assertTrue(HelpRemember.getBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS, true));
        // The same dialog is still the latest, so the subscribe click showed no new one.
        assertSame(removeAds, ShadowDialog.getLatestDialog());

        // The stickers app, not installed, with no store app: the web store page opens.
        String store = "https://play.google.com/store/apps/details?id=com.starzig.stickerapp";
        // Only the web store URL resolves, to this fake browser activity.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(store)), browser);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves, so any intent but the web one fails.
        shadowOf(settings.getApplication()).checkActivities(true);
        settings.findViewById(R.id.txStickers).performClick();
        assertEquals(store, shadowOf(settings).getNextStartedActivity().getDataString());
        assertEquals("please install Google PlayStore!", ShadowToast.getTextOfLatestToast());

        settings.onBackPressed();
        // Back press finishes the screen with result code 3.
        assertEquals(3, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void voucherValidOnceUnknownToastsUsedShowsDialogEmptyNothing() {
        HelpRemember.putString(AppConstants.APP_COINS, "20");
        RedeemVoucherActivity redeem = Robolectric.buildActivity(RedeemVoucherActivity.class).setup().get();
        EditText code = redeem.findViewById(R.id.edittext);

        // Spaces only: treated as empty, so neither a dialog nor a toast appears.
        code.setText("  ");
        redeem.findViewById(R.id.button).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, ShadowToast.shownToastCount());

        code.setText("nosuchcode");
        redeem.findViewById(R.id.button).performClick();
        assertEquals("Invalid voucher code!",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txToast)).getText().toString());
        assertEquals("20", HelpRemember.getString(AppConstants.APP_COINS, ""));

        code.setText("starquiztri");
        Dialog done = clickFor(redeem, R.id.button);
        // The valid code adds 50: 20 becomes 70.
        assertEquals("70", HelpRemember.getString(AppConstants.APP_COINS, ""));
        assertTrue(texts(done.getWindow().getDecorView()).contains("Hurry!, You got 50 Coin(s)"));
        click(done, "DONE");

        // Same code clicked again: it is refused and the coins stay at 70.
        Dialog used = clickFor(redeem, R.id.button);
        assertTrue(texts(used.getWindow().getDecorView()).contains("Already Redeemed!"));
        assertEquals("70", HelpRemember.getString(AppConstants.APP_COINS, ""));
    }
}
