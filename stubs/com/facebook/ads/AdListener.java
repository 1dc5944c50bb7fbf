package com.facebook.ads;

/** Stand-in for Meta Audience Network (not served here; ad services are not rebuilt): never fills. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
