package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Meta Audience Network (not served here; ad services are not rebuilt): never fills. */
public class NativeAd extends LoadableAd {

    public NativeAd(Context context, String placementId) {
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    /**
     * Wires nothing, unlike Audience Network, which makes the views clickable.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView) {
    }
}
