/*
 * Robolectric test that runs the home flow once for each ads_home value and checks what that value
 * changes. check launches the home list, reads the ad row at position 2, taps the first track and
 * follows the started activity to the player. TestSupport supplies the setup, waiting and activity
 * following.
 */
package com.britevan.resrannov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.britevan.resrannov.models.ResrannovApiModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ResrannovAdsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    /**
     * Opens the home list with the given ads_home, checks the visibility of the ad row's containers
     * (row, template, Audience Network, AppLovin) once the load has answered "no fill", then taps a
     * track and checks that the player opens (after the interstitial's answer for an ad network)
     * with the given banner.
     */
    private static void check(String adsHome, int[] containers, Class<?> banner) throws Exception {
        // ads_home is static, so each check sets it before launching and the next call overrides
        // it.
        ResrannovApiModel.ads_home = adsHome;
        ResrannovMainActivity main = ResrannovMainActivityTest.launchHome();
        // The condition is always true, so this call only pauses to let the ad load answer before
        // the row is read.
        TestSupport.waitFor(() -> true);
        RecyclerView list = main.findViewById(R.id.recViewMusic);
        // Position 2 is read as the ad row and position 0 as a track, so the home list must hold
        // them in that order.
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        int[] shown = {row.getVisibility(), row.findViewById(R.id.my_template).getVisibility(),
                row.findViewById(R.id.native_list_container).getVisibility(),
                row.findViewById(R.id.parent_view).getVisibility()};
        // Both arrays go through Arrays.toString so a failure shows all four visibilities,
        // labelled with the ads_home value.
        assertEquals(adsHome, Arrays.toString(containers), Arrays.toString(shown));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        if (banner != null) {
            // For an ad network the tap itself starts nothing, because the player waits for the
            // interstitial's answer; "off" has no interstitial, so it skips this check.
            assertNull(adsHome, shadowOf(main).peekNextStartedActivity());
        }
        TestSupport.waitFor(() -> true);
        ResrannovPlayerActivity player = TestSupport.follow(main, ResrannovPlayerActivity.class);
        ViewGroup bannerView = player.findViewById(R.id.adViewLayout);
        if (banner == null) {
            // With an unknown value showBanner adds nothing, so the layout stays empty.
            assertEquals(0, bannerView.getChildCount());
        } else {
            assertEquals(banner, bannerView.getChildAt(0).getClass());
        }
    }

    @Test
    public void eachAdsHomeValuePicksItsContainersInterstitialAndBanner() throws Exception {
        int v = View.VISIBLE;
        int g = View.GONE;
        // The order is row, template, Audience Network container, AppLovin container; for example,
        // "ad" hides the row but leaves its template visible.
        check("ad", new int[] {g, v, g, g}, com.google.android.gms.ads.AdView.class);
        check("fb", new int[] {v, g, g, g}, com.facebook.ads.AdView.class);
        check("aplvn", new int[] {v, g, g, v}, MaxAdView.class);
        check("off", new int[] {g, v, v, v}, null);
    }
}
