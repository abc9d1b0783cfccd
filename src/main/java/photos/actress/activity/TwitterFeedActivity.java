/*
 * Shows a list of tweets in a ListView, either from one account's timeline or from a search query.
 * SEARCH_TYPE and SEARCH_KEY intent extras select which one, with built-in defaults when no extras
 * are sent. onCreate builds the adapter once using the Twitter Kit timeline builders. A
 * swipe-to-refresh gesture calls onRefresh, which asks the adapter to reload and uses the result
 * to stop the spinner and show or hide an error text. That text view doubles as the network error
 * message and is hidden whenever a tweet action or refresh succeeds. Two buttons open links stored
 * as string resources in a browser, and the theme comes from a stored integer.
 */
package photos.actress.activity;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.SearchTimeline;
import com.twitter.sdk.android.tweetui.TimelineResult;
import com.twitter.sdk.android.tweetui.TweetTimelineListAdapter;
import com.twitter.sdk.android.tweetui.UserTimeline;

import photos.actress.R;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.PreferencesFunction;
import photos.actress.funtions.ThemeSetHelper;

public class TwitterFeedActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned only when SEARCH_TYPE is "user" or "feed"; otherwise it stays null.
     */
    TweetTimelineListAdapter adapter;
    SwipeRefreshLayout swipeLayout;
    /**
     * SEARCH_KEY and SEARCH_TYPE keep these defaults only when the intent carries no extras bundle
     * at all.
     */
    String SEARCH_KEY = "@example_user";
    String SEARCH_TYPE = "user";
    private TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_twitter_feed);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        ListView listView = findViewById(R.id.listView);
        text = findViewById(R.id.text);
        TextView txTelegram = findViewById(R.id.txTelegram);
        TextView txFollow = findViewById(R.id.txFollow);

        swipeLayout = findViewById(R.id.swipe_refresh_layout);
        ImageView imgBack = findViewById(R.id.imgBack);


        Bundle bundle = getIntent().getExtras();
        // When a bundle exists, both keys are read and overwrite the defaults, and
        // Bundle.getString returns null for a missing key. A caller that passes any extras must
        // therefore supply both SEARCH_KEY and SEARCH_TYPE.
        if (bundle != null) {
            SEARCH_KEY = bundle.getString("SEARCH_KEY");
            SEARCH_TYPE = bundle.getString("SEARCH_TYPE");

        }

        // "user" treats SEARCH_KEY as a screen name for a UserTimeline, and "feed" treats it as a
        // query for a SearchTimeline. Both branches use the same dark view style and action
        // callback.
        if (SEARCH_TYPE.equals("user")) {
            UserTimeline userTimeline = new UserTimeline.Builder()
                    .screenName(SEARCH_KEY)
                    .build();
            adapter = new TweetTimelineListAdapter.Builder(this)
                    .setTimeline(userTimeline)
                    .setViewStyle(R.style.tw__TweetDarkWithActionsStyle)
                    .setOnActionCallback(new Callback<Tweet>() {
                        @Override
                        public void success(Result<Tweet> tweetResult) {
                            text.setVisibility(View.GONE);
                        }

                        @Override
                        public void failure(TwitterException e) {
                            text.setVisibility(View.VISIBLE);
                            text.setText("Network Error...\nplease check your internet connection!");
                        }
                    })
                    .build();
        } else if (SEARCH_TYPE.equals("feed")) {
            // Search Timeline
            SearchTimeline searchTimeline = new SearchTimeline.Builder()
                    .query(SEARCH_KEY)
                    .build();
            adapter = new TweetTimelineListAdapter.Builder(this)
                    .setTimeline(searchTimeline)
                    .setViewStyle(R.style.tw__TweetDarkWithActionsStyle)
                    .setOnActionCallback(new Callback<Tweet>() {
                        @Override
                        public void success(Result<Tweet> tweetResult) {
                            text.setVisibility(View.GONE);
                        }

                        @Override
                        public void failure(TwitterException e) {
                            text.setVisibility(View.VISIBLE);
                            text.setText("Network Error...\nplease check your internet connection!");
                        }
                    })
                    .build();
        }
        // A null adapter is passed here when neither SEARCH_TYPE branch matched.
        listView.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(this);

        txTelegram.setOnClickListener(v -> {
            PreferencesFunction.viewInBrowser(this, getString(R.string.link_telegram));
        });
        txFollow.setOnClickListener(v -> {
            PreferencesFunction.viewInBrowser(this, getString(R.string.link_insta));
        });

        // The refresh spinner cycles through these four colors.
        swipeLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        imgBack.setOnClickListener(v -> {
            finish();
        });

        ThemeSetHelper.setStatusBar(this);
        ThemeSetHelper.setLayoutView(text);

    }

    @Override
    public void onRefresh() {
        // Both callbacks turn the indicator off, so it stops whether the reload succeeds or fails.
        swipeLayout.setRefreshing(true);
        // Reloads the adapter's timeline from the start and reuses the same error text as the row
        // actions.
        adapter.refresh(new Callback<TimelineResult<Tweet>>() {
            @Override
            public void success(Result<TimelineResult<Tweet>> tweetResult) {
                swipeLayout.setRefreshing(false);
                text.setVisibility(View.GONE);
            }

            @Override
            public void failure(TwitterException e) {
                swipeLayout.setRefreshing(false);
                text.setVisibility(View.VISIBLE);
                text.setText("Network Error...\nplease check your internet connection!");
            }
        });
    }

    @Override
    public Resources.Theme getTheme() {
        // Stored values 0, 1 and 2 select the default, light and dark styles; any other value
        // returns the base theme unchanged.
        Resources.Theme theme = super.getTheme();
        int APP_THEME = HelpRemember.getInt("APP_THEME", 0);
        if (APP_THEME == 0) {
            theme.applyStyle(R.style.MainActAppTheme, true);
        } else if (APP_THEME == 1) {
            theme.applyStyle(R.style.MainActAppThemeLight, true);
        } else if (APP_THEME == 2) {
            theme.applyStyle(R.style.MainActAppThemeDark, true);
        }
        return theme;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        supportFinishAfterTransition();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home item finishes with any shared-element return transition, and the superclass
        // result is still returned.
        if (id == android.R.id.home) {
            supportFinishAfterTransition();
        }
        return super.onOptionsItemSelected(item);
    }
}
