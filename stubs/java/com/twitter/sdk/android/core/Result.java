// Stand-in for Twitter Kit for Android (com.twitter.sdk.android.core.Result), which no registry here serves.
package com.twitter.sdk.android.core;

/** A successful request's data. */
public class Result<T> {
    /**
     * No HTTP response is kept, unlike the real Result, which also carries one.
     */
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
