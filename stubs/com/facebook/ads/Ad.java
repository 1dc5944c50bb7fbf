package com.facebook.ads;

/** Stand-in for Meta Audience Network (not served here; ad services are not rebuilt): never fills. */
public interface Ad {
}
