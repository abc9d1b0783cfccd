// Stand-in for Twitter Kit for Android (com.twitter.sdk.android.core.Callback), which no registry here serves.
package com.twitter.sdk.android.core;

/** Receives the outcome of a request, on the main thread. */
public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
