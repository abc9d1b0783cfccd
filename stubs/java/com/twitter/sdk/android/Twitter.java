// Stand-in for Twitter Kit for Android (com.twitter.sdk.android.Twitter), which no registry here serves.
package com.twitter.sdk.android;

import com.twitter.sdk.android.core.TwitterAuthConfig;

import io.fabric.sdk.android.Kit;

/** The Twitter kit that Fabric.with takes; the stand-in server needs no keys, so the config is not used. */
public class Twitter extends Kit {
    /**
     * authConfig is ignored; the real kit uses its key and secret to authenticate API calls.
     */
    public Twitter(TwitterAuthConfig authConfig) {
    }
}
