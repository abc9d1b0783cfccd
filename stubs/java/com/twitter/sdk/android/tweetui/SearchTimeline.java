// Stand-in for Twitter Kit for Android (com.twitter.sdk.android.tweetui.SearchTimeline), which no registry here serves.
package com.twitter.sdk.android.tweetui;

import android.net.Uri;

import com.twitter.sdk.android.core.models.Tweet;

/** The tweets a search finds: twitter/search.json?q=QUERY on the stand-in server. */
public class SearchTimeline implements Timeline<Tweet> {
    private final String query;

    SearchTimeline(String query) {
        this.query = query;
    }

    @Override
    public String path() {
        return "twitter/search.json?q=" + Uri.encode(query);
    }

    public static class Builder {
        private String query;

        public Builder query(String query) {
            this.query = query;
            return this;
        }

        public SearchTimeline build() {
            return new SearchTimeline(query);
        }
    }
}
