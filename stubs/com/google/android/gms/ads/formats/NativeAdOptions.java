package com.google.android.gms.ads.formats;

/** Stand-in for Google Mobile Ads (not served here; ad services are not rebuilt): never fills. */
public class NativeAdOptions {

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
