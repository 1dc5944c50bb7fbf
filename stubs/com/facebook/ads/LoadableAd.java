package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Meta Audience Network (not served here; ad services are not rebuilt): what its
 * interstitial and native ads share. Every load answers "no fill" to the app's listener, on the
 * main thread.
 */
public abstract class LoadableAd implements Ad {

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(final LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                config.listener.onError(LoadableAd.this, AdError.NO_FILL);
            }
        });
    }

    public static class LoadAdConfig {
        private AdListener listener;

        public LoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
