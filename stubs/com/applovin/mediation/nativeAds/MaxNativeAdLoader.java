package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/**
 * Stand-in for AppLovin MAX's native loader (not served here; ad services are not rebuilt): every
 * load answers "no fill" to the app's listener, on the main thread.
 */
public class MaxNativeAdLoader {

    private final String adUnitId;
    private MaxNativeAdListener listener = new MaxNativeAdListener() {
    };

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNativeAdLoadFailed(adUnitId, MaxError.NO_FILL);
            }
        });
    }

    /**
     * Frees nothing, unlike MAX, which releases the native ad's resources.
     */
    public void destroy(MaxAd ad) {
    }
}
