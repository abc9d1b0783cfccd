// Stand-in for com.google.android.gms:play-services-ads (RewardItem), which no registry here serves.
package com.google.android.gms.ads.rewarded;

/** The reward a watched rewarded ad grants. */
public interface RewardItem {
    /**
     * The library's reward also has getType.
     */
    int getAmount();
}
