/*
 * Shows one full-screen ad from Google Mobile Ads, Audience Network or AppLovin MAX, then moves on
 * to the screen held in interIntent. Callers set interIntent before calling one of the three
 * methods. Each method creates its own ad object and shows it as soon as the load finishes.
 * Closing the ad, failing to load and, for AppLovin, failing to display all start that intent, so
 * the next screen opens whether or not an ad appears.
 */
package com.britevan.resrannov.utils.PopUp;

import android.app.Activity;
import android.content.Intent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.britevan.resrannov.models.ResrannovApiModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Interstitials for id_inter_home. Each loads its network's ad, shows it when it loads, and starts
 * interIntent once it is closed or could not load.
 */
public class ResrannovIntertitial {

    /**
     * A shared static target read only when an ad closes or fails, so changing it before then also
     * changes where an earlier ad leads.
     */
    public static Intent interIntent;

    public static void ShowInterMediationAds(final Activity activity) {
        InterstitialAd.load(activity, ResrannovApiModel.id_inter_home, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The callback is set before show so the dismissal is caught; only
                        // dismissal is handled, so the next screen opens after the user closes the
                        // ad.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                activity.startActivity(interIntent);
                            }
                        });
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // With no fill or a network error, the user goes straight on to
                        // interIntent.
                        activity.startActivity(interIntent);
                    }
                });
    }

    public static void ShowFanAds(final Activity activity) {
        final com.facebook.ads.InterstitialAd interstitialAd =
                new com.facebook.ads.InterstitialAd(activity, ResrannovApiModel.id_inter_home);
        // The listener is attached through the load config, and its onAdLoaded shows the same
        // interstitialAd captured here.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                activity.startActivity(interIntent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // An error starts the intent, so the next screen opens without an ad.
                activity.startActivity(interIntent);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    public static void showApplovinInter(final Activity activity) {
        final MaxInterstitialAd interstitialAd =
                new MaxInterstitialAd(ResrannovApiModel.id_inter_home, activity);
        // The listener is set before loadAd so the load result cannot be missed.
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                interstitialAd.showAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // The user closed the ad, so the next screen opens now.
                activity.startActivity(interIntent);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                activity.startActivity(interIntent);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A loaded ad that cannot be shown also leads on to interIntent.
                activity.startActivity(interIntent);
            }
        });
        interstitialAd.loadAd();
    }
}
