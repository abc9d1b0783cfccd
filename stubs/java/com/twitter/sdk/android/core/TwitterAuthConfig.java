// Stand-in for Twitter Kit for Android (com.twitter.sdk.android.core.TwitterAuthConfig), which no registry here serves.
package com.twitter.sdk.android.core;

/** The app's consumer key and secret; the stand-in server needs no keys, so they are not kept. */
public class TwitterAuthConfig {
    /**
     * Both keys are dropped; the real config keeps them and returns them from getConsumerKey and
     * getConsumerSecret.
     */
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
