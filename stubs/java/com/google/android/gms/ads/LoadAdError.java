// Stand-in for com.google.android.gms:play-services-ads (LoadAdError), which no registry here serves.
package com.google.android.gms.ads;

/** Why an ad did not load; here always "no fill", as no ad is ever served. */
public class LoadAdError {
    /**
     * Only a message; the library's error also has a code and a domain.
     */
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
