// Stand-in for com.google.android.gms:play-services-ads (InitializationStatus), which no registry here serves.
package com.google.android.gms.ads.initialization;

/** What MobileAds.initialize reports; the stand-in has no adapters to describe. */
public interface InitializationStatus {
}
