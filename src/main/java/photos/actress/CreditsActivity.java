/*
 * Shows a credits screen with a themed toolbar and close icon, a fixed list of sources, a
 * hard-coded version label, and a WebView that loads the privacy URL from resources with
 * JavaScript enabled. Two separate settings drive the colours. APP_THEME from HelpRemember picks
 * the style in getTheme and the version text colour, while ThemeSetHelper.getThemeValue picks the
 * action bar colour. The toolbar home button and the back key both go through back(). The inner
 * WebViewClient shows a progress layout for in-page navigation and hides the WebView when the main
 * page fails to load.
 */
package photos.actress;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.Helper;
import photos.actress.funtions.ThemeSetHelper;

public class CreditsActivity extends AppCompatActivity {
    private Toolbar mToolbar;
    private WebView web;
    private LinearLayout liProgress;
    private TextView txVersion, txCredits;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_credits);
        Helper.fabricContentViewEvent("CREDITS", "ACTIVITY");
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("Credits");
            // The icon is set after the up button is enabled so it replaces the default arrow.
            // Taps still arrive as android.R.id.home.
            mToolbar.setNavigationIcon(R.drawable.close);
        }

        liProgress = findViewById(R.id.liProgress);
        // Hidden at the start, and only shouldOverrideUrlLoading shows it, so the first privacy
        // page load shows no progress layout.
        liProgress.setVisibility(View.GONE);
        txCredits = findViewById(R.id.txCredits);
        txCredits.setText("fansfolio, IndiaGlide, Google Images, Thupaki, Telugu film nagar, Filmly Today, 123 telugu, Cinejosh, Actress photos, Cinegoer, Youtube, Telugu one, moviegalleri, Celebrity lovers. etc.,");
        txVersion = findViewById(R.id.txVersion);

        // The label is fixed text, here "version 1.051 (47)". It is not read from the installed
        // package.
        String versionName = "1.051";
        int versionCode = 47;
        txVersion.setText("version " + versionName + " (" + String.valueOf(versionCode) + ")");
        web = findViewById(R.id.webview);
        // With this client, links tapped on the page open inside this WebView instead of leaving
        // the screen.
        web.setWebViewClient(new myWebClient());
        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl(getString(R.string.privacy_web_url));

        ThemeSetHelper.setStatusBar(CreditsActivity.this);

        // With no stored value the default 0 gives white text, the same as theme 2. Theme 1 uses a
        // dark colour, and any other value keeps the layout's colour.
        int theme = HelpRemember.getInt(AppConstants.APP_THEME, 0);

        if (theme == 0) {
            txVersion.setTextColor(getResources().getColor(R.color.white));
        } else if (theme == 1) {
            txVersion.setTextColor(getResources().getColor(R.color.uber_black));
        } else if (theme == 2) {
            txVersion.setTextColor(getResources().getColor(R.color.white));
        }


        // Values 2 and 3 both give pink. A value outside 0–7 leaves colorDrawable null, and that
        // null is what gets passed to setBackgroundDrawable.
        int themeValue = ThemeSetHelper.getThemeValue();
        ColorDrawable colorDrawable = null;
        if (themeValue == 0) {
            colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimary));
        } else if (themeValue == 1) {
            colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimaryOrange));
        } else if (themeValue == 2) {
            colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimaryPink));
        } else if (themeValue == 3) {
            colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimaryPink));
        } else if (themeValue == 4) {
            colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimaryIndigo));
        } else if (themeValue == 5) {
            colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimaryBlue));
        } else if (themeValue == 6) {
            colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimaryGreen));
        } else if (themeValue == 7) {
            colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimaryGrey));
        }
        getSupportActionBar().setBackgroundDrawable(colorDrawable);
    }

    @Override
    public Resources.Theme getTheme() {
        // The stored theme is read on every call, and applyStyle with force=true lets the chosen
        // style override attributes of the base theme.
        Resources.Theme theme = super.getTheme();
        int appTheme = HelpRemember.getInt(AppConstants.APP_THEME, 0);
        if (appTheme == 0) {
            theme.applyStyle(R.style.MainActAppTheme, true);
        } else if (appTheme == 1) {
            theme.applyStyle(R.style.MainActAppThemeLight, true);
        } else if (appTheme == 2) {
            theme.applyStyle(R.style.MainActAppThemeDark, true);
        }
        return theme;
    }

    /**
     * Result code 3 with an empty Intent is what the calling screen receives.
     * overridePendingTransition runs right after finish so the exit uses the fade animations.
     */
    private void back() {
        Intent i = new Intent();
        setResult(3, i);
        finish();
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home presses run back() and then still fall through to the superclass. finish has
        // already been requested by then.
        if (item.getItemId() == android.R.id.home) {
            back();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The superclass method is not called. back() finishes the activity itself, so the caller
        // always gets result 3.
        back();
    }

    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The progress layout becomes visible before the load starts. Returning true tells the
            // WebView this client has handled the URL, so it does not navigate a second time.
            liProgress.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished load, including about:blank after an error, so the progress
            // layout is always hidden again.
            liProgress.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Swapping to about:blank replaces the error page, and then the whole WebView is
            // hidden. This client does not change other views.
            view.loadUrl("about:blank");
            view.setVisibility(View.GONE);
        }

        /**
         * From API 23 this overload is also called for failed sub-resources; only a failed main
         * page routes to the blank-and-hide path.
         */
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            // Redirect to deprecated method, so you can use it in all SDK versions
            if (req.isForMainFrame()) {
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }
        }
    }
}
