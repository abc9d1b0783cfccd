// Stand-in for Twitter Kit for Android (com.twitter.sdk.android.tweetui.TweetTimelineListAdapter), which no registry here serves.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.models.User;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of tweets (author and text) read from the stand-in server, whose address is the app's
 * setting BASE_URL (preferences file "photos.actress"). The timeline loads when the adapter is
 * built, reporting to the action callback, and again on refresh. The server answers a JSON array
 * of {"id", "text", "user": {"name", "screen_name"}}. Unset BASE_URL means no server: a failure.
 */
public class TweetTimelineListAdapter extends BaseAdapter {
    private final Context context;
    private final Timeline<Tweet> timeline;
    private final List<Tweet> tweets = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TweetTimelineListAdapter(Context context, Timeline<Tweet> timeline, Callback<Tweet> actionCallback) {
        this.context = context;
        this.timeline = timeline;
        // This first load reports to actionCallback; in the real library that callback hears of
        // tweet actions such as favouriting, not of loads.
        refresh(new Callback<TimelineResult<Tweet>>() {
            @Override
            public void success(Result<TimelineResult<Tweet>> result) {
                if (actionCallback != null) {
                    List<Tweet> items = result.data.items;
                    actionCallback.success(new Result<>(items.isEmpty() ? null : items.get(0)));
                }
            }

            @Override
            public void failure(TwitterException exception) {
                if (actionCallback != null) {
                    actionCallback.failure(exception);
                }
            }
        });
    }

    /** Loads the timeline again on a background thread; the list and callback are updated on the main thread. */
    public void refresh(Callback<TimelineResult<Tweet>> callback) {
        // The address is read from the app's preferences on every refresh and the tweets come from
        // it through HttpURLConnection, where the real adapter calls Twitter's API with the kit's
        // credentials.
        String baseUrl = context.getSharedPreferences("photos.actress", Context.MODE_PRIVATE).getString("BASE_URL", "");
        new Thread(() -> {
            try {
                List<Tweet> loaded = load(baseUrl);
                mainHandler.post(() -> {
                    tweets.clear();
                    tweets.addAll(loaded);
                    notifyDataSetChanged();
                    if (callback != null) {
                        callback.success(new Result<>(new TimelineResult<>(loaded)));
                    }
                });
            } catch (Exception e) {
                TwitterException error = e instanceof TwitterException ? (TwitterException) e
                        : new TwitterException("Could not load tweets: " + e, e);
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.failure(error);
                    }
                });
            }
        }, "tweet-timeline").start();
    }

    private List<Tweet> load(String baseUrl) throws Exception {
        if (baseUrl == null || baseUrl.isEmpty()) {
            throw new TwitterException("No server to reach: BASE_URL is not set");
        }
        URL url = new URL(baseUrl + (baseUrl.endsWith("/") ? "" : "/") + timeline.path());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new TwitterException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            JSONArray array = new JSONArray(new String(body.toByteArray(), StandardCharsets.UTF_8));
            List<Tweet> loaded = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                JSONObject user = item.optJSONObject("user");
                loaded.add(new Tweet(item.optLong("id"), item.optString("text"), user == null ? null
                        : new User(user.optString("name"), user.optString("screen_name"))));
            }
            return loaded;
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public int getCount() {
        return tweets.size();
    }

    @Override
    public Tweet getItem(int position) {
        return tweets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return tweets.get(position).id;
    }

    /** A row of the author's name and @screen name above the tweet's text, in the screen's theme. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are two plain text views; the real adapter shows compact tweet views with the
        // author's avatar and the tweet's media.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
            row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            TextView author = new TextView(parent.getContext());
            author.setTypeface(author.getTypeface(), Typeface.BOLD);
            row.addView(author);
            row.addView(new TextView(parent.getContext()));
        }
        Tweet tweet = tweets.get(position);
        ((TextView) row.getChildAt(0)).setText(tweet.user == null ? ""
                : tweet.user.name + "  @" + tweet.user.screenName);
        ((TextView) row.getChildAt(1)).setText(tweet.text);
        return row;
    }

    public static class Builder {
        private final Context context;
        private Timeline<Tweet> timeline;
        private Callback<Tweet> actionCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTimeline(Timeline<Tweet> timeline) {
            this.timeline = timeline;
            return this;
        }

        /** The style of the tweet views; the stand-in's rows take the screen's own theme instead. */
        public Builder setViewStyle(int styleResId) {
            return this;
        }

        /** Told the outcome of the first load: success with the first tweet (or null), or failure. */
        public Builder setOnActionCallback(Callback<Tweet> actionCallback) {
            this.actionCallback = actionCallback;
            return this;
        }

        public TweetTimelineListAdapter build() {
            return new TweetTimelineListAdapter(context, timeline, actionCallback);
        }
    }
}
