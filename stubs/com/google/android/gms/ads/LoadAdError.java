package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here; ad services are not rebuilt): never fills. */
public class LoadAdError {

    public static final LoadAdError NO_FILL = new LoadAdError();

    public String getMessage() {
        return "No fill.";
    }
}
