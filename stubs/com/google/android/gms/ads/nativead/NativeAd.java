package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads (not served here; ad services are not rebuilt): never fills. */
public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
