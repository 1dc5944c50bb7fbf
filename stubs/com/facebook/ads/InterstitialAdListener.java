package com.facebook.ads;

/** Stand-in for Meta Audience Network (not served here; ad services are not rebuilt): never fills. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
