/*
 * Inflates every generated view binding once with a live activity's inflater and checks one view
 * from each. Robolectric's setup takes the search activity through create, start and resume, so
 * the inflater carries that activity's theme when the layouts are inflated.
 */
package com.britevan.resrannov;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import com.britevan.resrannov.databinding.ResrannovFragmentRecyclerBinding;
import com.britevan.resrannov.databinding.ResrannovFragmentSettingBinding;
import com.britevan.resrannov.databinding.ResrannovItemNativeBinding;
import com.britevan.resrannov.databinding.ResrannovItemSaveBinding;
import com.britevan.resrannov.databinding.ResrannovItemTrackBinding;
import com.britevan.resrannov.databinding.ResrannovNativeAdLayoutBinding;
import com.britevan.resrannov.databinding.ResrannovNativeAdLayoutSmallBinding;
import com.britevan.resrannov.databinding.ResrannovPlayerMainBinding;
import com.britevan.resrannov.databinding.ResrannovPopupMainBinding;
import com.britevan.resrannov.databinding.ResrannovSearchMainBinding;
import com.britevan.resrannov.databinding.ResrannovSplashMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResrannovBindingsTest {

    /** inflate throws when a view is missing or of another type, so each call binds all views. */
    @Test
    public void everyLayoutInflatesWithAllItsViews() {
        // A themed activity inflater is used, rather than a bare application one, so theme
        // attributes in the layouts resolve as they do in the app.
        LayoutInflater inflater = Robolectric.buildActivity(ResrannovSearchActivity.class).setup().get()
                .getLayoutInflater();

        // inflate with no parent returns a root that is not attached to anything; one assertion
        // per layout is enough, because inflate has already bound every view of that layout.
        assertNotNull(ResrannovFragmentRecyclerBinding.inflate(inflater).recView);
        assertNotNull(ResrannovFragmentSettingBinding.inflate(inflater).notifySwitch);
        assertNotNull(ResrannovItemNativeBinding.inflate(inflater).lytNativeList);
        assertNotNull(ResrannovItemSaveBinding.inflate(inflater).lytParent);
        assertNotNull(ResrannovItemTrackBinding.inflate(inflater).lytParent);
        assertNotNull(ResrannovNativeAdLayoutBinding.inflate(inflater).adUnit);
        assertNotNull(ResrannovNativeAdLayoutSmallBinding.inflate(inflater).adUnit);
        assertNotNull(ResrannovPlayerMainBinding.inflate(inflater).titleArea);
        assertNotNull(ResrannovPopupMainBinding.inflate(inflater).txttitle);
        assertNotNull(ResrannovSearchMainBinding.inflate(inflater).recViewSearch);
        assertNotNull(ResrannovSplashMainBinding.inflate(inflater).idImgsplash);
    }
}
