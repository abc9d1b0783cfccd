// Stand-in for Twitter Kit for Android (com.twitter.sdk.android.core.models.Tweet), which no registry here serves.
package com.twitter.sdk.android.core.models;

/**
 * Only id, text and user here; the real model has many more fields, such as createdAt and
 * entities.
 */
public class Tweet {
    public final long id;
    public final String text;
    public final User user;

    public Tweet(long id, String text, User user) {
        this.id = id;
        this.text = text;
        this.user = user;
    }
}
