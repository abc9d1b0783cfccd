// Stand-in for Twitter Kit for Android (com.twitter.sdk.android.tweetui.TimelineResult), which no registry here serves.
package com.twitter.sdk.android.tweetui;

import java.util.List;

/** The items one load of a timeline gave. */
public class TimelineResult<T> {
    public final List<T> items;

    /**
     * No cursor here; the real class also holds a TimelineCursor.
     */
    public TimelineResult(List<T> items) {
        this.items = items;
    }
}
