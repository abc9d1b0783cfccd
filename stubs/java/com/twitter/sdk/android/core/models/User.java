// Stand-in for Twitter Kit for Android (com.twitter.sdk.android.core.models.User), which no registry here serves.
package com.twitter.sdk.android.core.models;

/** A tweet's author. */
public class User {
    public final String name;
    public final String screenName;

    /**
     * Only name and screenName here; the real model also has id, profileImageUrl and more.
     */
    public User(String name, String screenName) {
        this.name = name;
        this.screenName = screenName;
    }
}
