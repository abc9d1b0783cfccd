// Stand-in for Twitter Kit for Android (com.twitter.sdk.android.tweetui.Timeline), which no registry here serves.
package com.twitter.sdk.android.tweetui;

/** A list of items to show; here, one JSON resource of the stand-in server. */
public interface Timeline<T> {
    /** The resource's path and query, relative to the server's base address. */
    String path();
}
