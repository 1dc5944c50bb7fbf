package com.facebook.ads;

/** Stand-in for Meta Audience Network (not served here; ad services are not rebuilt): never fills. */
public class AdError {

    public static final AdError NO_FILL = new AdError();

    public String getErrorMessage() {
        return "No fill";
    }
}
