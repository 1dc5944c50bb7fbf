/*
 * Adds one banner view for the current ads_home value to the container and starts its load; all
 * three networks use id_banner_home as the unit id. The comparisons are exact and case-sensitive,
 * and equals is called on ads_home, so ads_home must not be null.
 */
package com.britevan.resrannov.utils.PopUp;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.britevan.resrannov.models.ResrannovApiModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Banner of the network that ResrannovApiModel.ads_home names ("ad", "fb" or "aplvn"); any other
 * value shows none.
 */
public class ResrannovBanner {

    public static void showBanner(Activity activity, RelativeLayout container) {
        if (ResrannovApiModel.ads_home.equals("ad")) {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(ResrannovApiModel.id_banner_home);
            adView.setAdSize(AdSize.BANNER);
            // Each branch adds the view before loading so the ad fills it in place; the container
            // is not cleared, so two calls on one container show two banners.
            container.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        } else if (ResrannovApiModel.ads_home.equals("fb")) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity,
                    ResrannovApiModel.id_banner_home, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            container.addView(adView);
            adView.loadAd();
        } else if (ResrannovApiModel.ads_home.equals("aplvn")) {
            MaxAdView adView = new MaxAdView(ResrannovApiModel.id_banner_home, activity);
            container.addView(adView);
            adView.loadAd();
        }
    }
}
