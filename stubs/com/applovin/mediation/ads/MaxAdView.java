package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for AppLovin MAX's banner (not served here; ad services are not rebuilt): an empty view
 * that never fills; the app sets no listener on it, so a load tells no one.
 */
public class MaxAdView extends FrameLayout {

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    /**
     * Requests nothing, unlike MAX, which fetches a banner.
     */
    public void loadAd() {
    }
}
