// Stand-in for com.google.android.gms:play-services-ads (LoadAdError), which no registry here serves.
package com.google.android.gms.ads;

/** Why an ad did not load; here always "no fill", as no ad is ever served. */
public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
