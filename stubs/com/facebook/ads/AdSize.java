package com.facebook.ads;

/** Stand-in for Meta Audience Network (not served here; ad services are not rebuilt): never fills. */
public final class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
