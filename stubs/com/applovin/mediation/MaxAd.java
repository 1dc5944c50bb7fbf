package com.applovin.mediation;

/** Stand-in for AppLovin MAX (not served here; ad services are not rebuilt): never fills. */
public interface MaxAd {
}
