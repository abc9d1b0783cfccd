// Stand-in for Twitter Kit for Android (com.twitter.sdk.android.tweetui.UserTimeline), which no registry here serves.
package com.twitter.sdk.android.tweetui;

import android.net.Uri;

import com.twitter.sdk.android.core.models.Tweet;

/** One account's tweets: twitter/user_timeline.json?screen_name=NAME on the stand-in server. */
public class UserTimeline implements Timeline<Tweet> {
    private final String screenName;

    UserTimeline(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public String path() {
        return "twitter/user_timeline.json?screen_name=" + Uri.encode(screenName);
    }

    public static class Builder {
        private String screenName;

        public Builder screenName(String screenName) {
            this.screenName = screenName;
            return this;
        }

        public UserTimeline build() {
            return new UserTimeline(screenName);
        }
    }
}
