package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here; ad services are not rebuilt): never fills. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
