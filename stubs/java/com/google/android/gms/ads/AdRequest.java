// Stand-in for com.google.android.gms:play-services-ads (AdRequest), which no registry here serves.
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing, since no ad is ever served here. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
