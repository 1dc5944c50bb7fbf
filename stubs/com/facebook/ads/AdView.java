package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Meta Audience Network's banner (not served here; ad services are not rebuilt): an
 * empty view that never fills; the app sets no listener on it, so a load tells no one.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Loads nothing; Audience Network's AdView requests a banner.
     */
    public void loadAd() {
    }
}
