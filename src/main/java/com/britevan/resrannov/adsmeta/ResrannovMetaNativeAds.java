/*
 * Requests one Audience Network native ad and builds the small ad view inside the given
 * NativeAdLayout only after the ad loads. The listener captures the NativeAd, reads its advertiser
 * name, body and call to action once it has loaded, and registers the inflated root so the SDK
 * tracks clicks and impressions on it.
 */
package com.britevan.resrannov.adsmeta;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.britevan.resrannov.databinding.ResrannovNativeAdLayoutSmallBinding;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

/**
 * Audience Network native ads: a loaded ad fills resrannov_native_ad_layout_small into the given
 * container; an error hides the container.
 */
public class ResrannovMetaNativeAds {

    public static void loadNativeAdSmall(final Context context, String id, final NativeAdLayout nativeAdLayout) {
        final NativeAd nativeAd = new NativeAd(context, id);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load hides the whole container, so no empty ad space is left on screen.
                nativeAdLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Old children are removed first so a load into a container that already holds an
                // ad view replaces it instead of stacking a second one.
                nativeAdLayout.removeAllViews();
                ResrannovNativeAdLayoutSmallBinding binding = ResrannovNativeAdLayoutSmallBinding
                        .inflate(LayoutInflater.from(context), nativeAdLayout, true);
                binding.nativeAdTitle.setText(nativeAd.getAdvertiserName());
                binding.nativeAdBody.setText(nativeAd.getAdBodyText());
                binding.nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                // The SDK fills the media view and icon itself; the text fields set above come
                // from the same loaded ad.
                nativeAd.registerViewForInteraction(binding.getRoot(), binding.nativeAdMedia,
                        binding.nativeAdIcon);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }
}
