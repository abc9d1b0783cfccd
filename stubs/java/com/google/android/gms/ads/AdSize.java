// Stand-in for com.google.android.gms:play-services-ads (AdSize), which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;

/** The size of a banner slot in dp. */
public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * An anchored adaptive banner as wide as widthDp: about 15% of the screen's height in the
     * current orientation, kept between 50 and 90 dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        int height = Math.round(context.getResources().getConfiguration().screenHeightDp * 0.15f);
        return new AdSize(widthDp, Math.max(50, Math.min(90, height)));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
