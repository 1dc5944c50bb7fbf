package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads' banner (not served here; ad services are not rebuilt): an empty
 * view that never fills; the app sets no listener on it, so a load tells no one.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Requests nothing; the real AdView loads and shows a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
