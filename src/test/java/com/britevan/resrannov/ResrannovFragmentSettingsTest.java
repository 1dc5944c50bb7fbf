/*
 * Robolectric tests of the settings tab, shown at position 3 of the bottom navigation, and of the
 * terms activity that the tab opens. Each test resets shared state with TestSupport.setUp,
 * launches the main activity and switches tabs by clicking a child of the navigation view. The
 * tests check that the switch stores a "dark" boolean in the "push" preferences and reads it back,
 * and that this flag and the intent extras decide the terms screen's title, theme and toolbar
 * colour. They also check that the share row starts a chooser.
 */
package com.britevan.resrannov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.webkit.WebView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.volcaniccoder.bottomify.BottomifyNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResrannovFragmentSettingsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    /**
     * Clicks the navigation child at the position. waitFor with a condition that is always true
     * idles the main looper once and returns, so the tab change that the click posts is applied
     * before the caller looks up views.
     */
    private static void showTab(ResrannovMainActivity main, int position) throws Exception {
        ((BottomifyNavigationView) main.findViewById(R.id.bottomify_nav_light)).getChildAt(position).performClick();
        TestSupport.waitFor(() -> true);
    }

    /**
     * Resolving with resolveRefs true puts the final colour in data rather than a resource
     * reference, so tests can compare it with a colour resource to tell which theme the activity
     * applied.
     */
    private static int primaryColour(ResrannovTermsActivity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void switchStoresDarkFlagAndShowsItWhenTabReopens() throws Exception {
        ResrannovMainActivity main = ResrannovMainActivityTest.launch();
        showTab(main, 3);
        // Robolectric gives each test a fresh application, so no "dark" value is stored yet and
        // the switch must start unchecked.
        SwitchCompat darkSwitch = main.findViewById(R.id.notify_switch);
        assertFalse(darkSwitch.isChecked());
        darkSwitch.performClick();
        assertTrue(main.getSharedPreferences("push", Context.MODE_PRIVATE).getBoolean("dark", false));

        // Leaving the tab and coming back means the switch found afterwards reflects what the
        // settings tab reads when it is shown again, not the state of the view that was clicked.
        showTab(main, 1);
        showTab(main, 3);
        assertTrue(((SwitchCompat) main.findViewById(R.id.notify_switch)).isChecked());
    }

    @Test
    public void termsRowOpensLightTermsPageThatUpCloses() throws Exception {
        ResrannovMainActivity main = ResrannovMainActivityTest.launch();
        showTab(main, 3);
        main.findViewById(R.id.tv_term).performClick();
        // follow fails unless the tap asked for ResrannovTermsActivity, then starts that activity
        // with the same intent.
        ResrannovTermsActivity terms = TestSupport.follow(main, ResrannovTermsActivity.class);

        assertEquals("Terms", terms.getSupportActionBar().getTitle().toString());
        assertEquals(terms.getString(R.string.pravacy_id),
                shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
        // With no dark flag stored, the toolbar gets a ColorDrawable of colorPrimary and the
        // theme's colorPrimary is the same colour.
        int primary = terms.getResources().getColor(R.color.colorPrimary);
        assertEquals(primary, ((ColorDrawable) ((Toolbar) terms.findViewById(R.id.toolbar)).getBackground()).getColor());
        assertEquals(primary, primaryColour(terms));

        // The home (up) item must finish the activity.
        shadowOf(terms).clickMenuItem(android.R.id.home);
        assertTrue(terms.isFinishing());
    }

    @Test
    public void darkFlagAndExtrasPickThemeAndTitle() {
        // commit writes synchronously, so the flag is stored before the activity reads it during
        // setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("push", Context.MODE_PRIVATE)
                .edit().putBoolean("dark", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResrannovTermsActivity.class)
                .putExtra("url", "https://music-api.example/privacy").putExtra("title", "Privacy");
        // The activity is built straight from this intent, so these extras are the ones it sees.
        ResrannovTermsActivity terms = Robolectric.buildActivity(ResrannovTermsActivity.class, intent).setup().get();

        assertEquals("Privacy", terms.getSupportActionBar().getTitle().toString());
        // Only the title follows the extras; the loaded page is still the pravacy_id string and
        // not the "url" extra.
        assertEquals(terms.getString(R.string.pravacy_id),
                shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
        // With the dark flag, the theme's colorPrimary is colorPrimaryDark and the toolbar gets no
        // background drawable.
        assertEquals(terms.getResources().getColor(R.color.colorPrimaryDark), primaryColour(terms));
        assertNull(((Toolbar) terms.findViewById(R.id.toolbar)).getBackground());
    }

    @Test
    public void shareRowOpensShareChooser() throws Exception {
        ResrannovMainActivity main = ResrannovMainActivityTest.launch();
        showTab(main, 3);
        main.findViewById(R.id.share_layout).performClick();

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT, and its text must be the
        // store page address.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=com.britevan.resrannov",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
