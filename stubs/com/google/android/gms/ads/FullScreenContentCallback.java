package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here; ad services are not rebuilt): never fills. */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}
