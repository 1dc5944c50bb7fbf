package com.facebook.ads;

import android.content.Context;

/** Stand-in for Meta Audience Network (not served here; ad services are not rebuilt): never fills. */
public class InterstitialAd extends LoadableAd {

    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Always false; Audience Network's shows a loaded ad.
     */
    public boolean show() {
        return false;
    }
}
