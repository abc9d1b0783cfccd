// Stand-in for Twitter Kit for Android (com.twitter.sdk.android.core.TwitterException), which no registry here serves.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }

    public TwitterException(String message, Throwable cause) {
        super(message, cause);
    }
}
