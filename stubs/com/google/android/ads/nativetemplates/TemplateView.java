package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the native templates of Google Mobile Ads (not served here; ad services are not
 * rebuilt): the view that would show a native ad, empty since no ad ever fills.
 */
public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    /**
     * Draws nothing; the real template fills its views from the ad.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
