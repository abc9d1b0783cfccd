// Stand-in for com.google.android.gms:play-services-ads (AdView), which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/** A banner slot. No ad is ever served here, so loadAd leaves it empty. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        // Logs even with no ad unit id or size set, where the library throws
        // IllegalStateException.
        Log.d("AdView", "No fill for " + adUnitId + " (" + adSize + ")");
    }
}
