/*
 * Robolectric tests of the main activity: the four-tab bottom navigation, the home tab's popular
 * list loaded from the local music API server, the offline and no-network start states, and search
 * leading into the search and player activities. launch only sets the activity up, while
 * launchHome also waits for the home list to load and lays the window out so that list rows exist.
 * Results are read from the static lists listOnlineTop and listSearch. Tests that hold background
 * work check the lists and adapters both before and after the main looper applies the posted
 * results. Other test classes reuse launch, launchHome, shownTab and titles.
 */
package com.britevan.resrannov;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.resrannov.fragment.ResrannovHomeFragment;
import com.britevan.resrannov.model.ResrannovMusicModel;
import com.britevan.resrannov.nav_fragments.ResrannovFragmentMusic;
import com.britevan.resrannov.nav_fragments.ResrannovFragmentSave;
import com.britevan.resrannov.nav_fragments.ResrannovFragmentSettings;
import com.britevan.resrannov.utils.ResrannovMyApplication;
import com.volcaniccoder.bottomify.BottomifyNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResrannovMainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    /**
     * setup runs create, start, resume and makes the activity visible, so the first tab's fragment
     * is attached; background loads are not awaited here.
     */
    static ResrannovMainActivity launch() {
        return Robolectric.buildActivity(ResrannovMainActivity.class).setup().get();
    }

    /**
     * The tab fragments live in the child fragment manager of the fragment placed at
     * android.R.id.content, under fragment_container. If no fragment sits at android.R.id.content,
     * the chain throws NullPointerException.
     */
    static Fragment shownTab(ResrannovMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
                .getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Starts the app and waits until the home tab's popular list has loaded. */
    static ResrannovMainActivity launchHome() throws Exception {
        final ResrannovMainActivity activity = launch();
        // The load counts as finished when relativehome is shown and progressBar1 is gone. waitFor
        // idles the main looper between checks, so results posted from background threads are
        // applied.
        TestSupport.waitFor(() -> activity.findViewById(R.id.relativehome).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.progressBar1).getVisibility() == View.GONE);
        // findViewHolderForAdapterPosition only finds rows after a measure and layout pass has
        // bound them.
        TestSupport.layout(activity);
        return activity;
    }

    @Test
    public void launcherShowsHomeTabWithPopularTracksAndAdRows() throws Exception {
        ResrannovMainActivity activity = launchHome();

        assertEquals(4, ((BottomifyNavigationView) activity.findViewById(R.id.bottomify_nav_light)).getChildCount());
        assertEquals(ResrannovHomeFragment.class, shownTab(activity).getClass());
        // Rows with view type 1 are ad rows. Ads at 2, 10 and 18 put one ad before every eight
        // tracks after the first two, so 20 tracks plus 3 ads give 23 entries.
        List<Integer> adRows = new ArrayList<>();
        for (int i = 0; i < ResrannovHomeFragment.listOnlineTop.size(); i++) {
            if (ResrannovHomeFragment.listOnlineTop.get(i).getViewType() == 1) {
                adRows.add(i);
            }
        }
        assertEquals(List.of(2, 10, 18), adRows);
        assertEquals(23, ResrannovHomeFragment.listOnlineTop.size());

        RecyclerView list = activity.findViewById(R.id.recViewMusic);
        // Adapter position 3 is the third track, because index 2 is an ad: 0 and 1 are tracks, 2
        // is an ad and 3 is a track.
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Love In Blue", ((TextView) row.findViewById(R.id.title_online)).getText().toString());
        assertEquals("Mira Kato", ((TextView) row.findViewById(R.id.title_artist)).getText().toString());
        assertEquals("3:48", ((TextView) row.findViewById(R.id.title_duration)).getText().toString());
        ResrannovMusicModel track = ResrannovHomeFragment.listOnlineTop.get(3);
        // The track URL starts with the server base from the resrannov.api property, so it follows
        // whatever address setUp gave the server.
        assertEquals(System.getProperty("resrannov.api") + "audio/t03.mp3", track.getTrackUrl());
    }

    @Test
    public void homeLoadFillsOnlyItsOwnViewsListAndOnlyOnTheMainThread() throws Exception {
        // Held before launch, so the first home load's background work is queued and not run.
        TestSupport.holdBackgroundWork();
        ResrannovMainActivity activity = launch();
        BottomifyNavigationView navigation = activity.findViewById(R.id.bottomify_nav_light);
        // Leaving home and returning shows a second home fragment while the first load is still
        // held, so two loads are queued.
        navigation.getChildAt(1).performClick();
        TestSupport.waitFor(() -> true);
        navigation.getChildAt(0).performClick();
        TestSupport.waitFor(() -> true);
        // runHeld runs only the background halves on the test thread. Their results wait on the
        // main looper, so an empty list here shows the list is filled only from main-thread code.
        TestSupport.runHeld();
        assertEquals(0, ResrannovHomeFragment.listOnlineTop.size());

        TestSupport.waitFor(() -> true);
        // After the main looper runs, the list holds 23 entries, not 46, so the two loads' rows
        // are not appended together.
        assertEquals(23, ResrannovHomeFragment.listOnlineTop.size());
    }

    @Test
    public void eachTabPositionShowsItsFragment() throws Exception {
        ResrannovMainActivity activity = launch();
        BottomifyNavigationView navigation = activity.findViewById(R.id.bottomify_nav_light);
        Class<?>[] tabs = {ResrannovFragmentSave.class, ResrannovFragmentMusic.class,
                ResrannovFragmentSettings.class, ResrannovHomeFragment.class};
        // Home, position 0, comes last so that its click switches back from another tab rather
        // than reselecting the shown tab.
        int[] positions = {1, 2, 3, 0};
        for (int i = 0; i < tabs.length; i++) {
            navigation.getChildAt(positions[i]).performClick();
            TestSupport.waitFor(() -> true);
            assertEquals(tabs[i], shownTab(activity).getClass());
        }
    }

    @Test
    public void offlineModeStartsOnMusicTab() {
        // A static flag read at launch; setUp sets it back to false for the next test.
        ResrannovMyApplication.offlineMode = true;
        assertEquals(ResrannovFragmentMusic.class, shownTab(launch()).getClass());
    }

    @Test
    public void noNetworkShowsNoInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity find no connection when it starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ResrannovMainActivity activity = launch();

        assertEquals(activity.getString(R.string.no_internet),
                ((TextView) activity.findViewById(R.id.tv_noitem)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.coordinator_lyt).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.scrollView).getVisibility());
    }

    /**
     * Ad rows map to "ad", so comparisons also check where ads sit; for example, a track, an ad
     * and another track give ["Title A", "ad", "Title B"].
     */
    static List<String> titles(List<ResrannovMusicModel> list) {
        List<String> titles = new ArrayList<>();
        for (ResrannovMusicModel item : list) {
            titles.add(item.getViewType() == 1 ? "ad" : item.getTrackTitle());
        }
        return titles;
    }

    @Test
    public void searchActionOpensResultsAndSearchBoxReplacesThem() throws Exception {
        ResrannovMainActivity main = launch();
        // find returns the first SearchView in the decor view. Submitting with true must make the
        // main activity start the search activity.
        TestSupport.find(main.getWindow().getDecorView(), SearchView.class).setQuery("love", true);
        final ResrannovSearchActivity search = TestSupport.follow(main, ResrannovSearchActivity.class);
        TestSupport.waitFor(() -> search.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(List.of("Love In Blue", "Lost Love Letters", "Ocean Eyes Love"),
                titles(ResrannovSearchActivity.listSearch));

        SearchView box = TestSupport.find(search.getWindow().getDecorView(), SearchView.class);
        // A search from the results screen replaces listSearch in place. None of the four titles
        // contains "ana ruiz", so the match covers more than titles.
        box.setQuery("ana ruiz", true);
        TestSupport.waitFor(() -> search.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(List.of("Morning Light", "Golden Hour", "Winter Coat", "Daydream"),
                titles(ResrannovSearchActivity.listSearch));
        TestSupport.layout(search);
        RecyclerView list = search.findViewById(R.id.recViewSearch);
        assertEquals("Daydream",
                ((TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.title_online)).getText().toString());

        // Row 1 opens Golden Hour, and forward moves to Winter Coat, the next row, so the player
        // steps through the search results.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ResrannovPlayerActivity player = TestSupport.follow(search, ResrannovPlayerActivity.class);
        assertEquals("Golden Hour", ((TextView) player.findViewById(R.id.playerTitle)).getText().toString());
        player.findViewById(R.id.btn_forward).performClick();
        assertEquals("Winter Coat", ((TextView) player.findViewById(R.id.playerTitle)).getText().toString());

        // '#' and what follows it are part of the query, which matches no track
        box.setQuery("love #1", true);
        TestSupport.waitFor(() -> search.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(List.of(), titles(ResrannovSearchActivity.listSearch));
    }

    @Test
    public void eachSearchScreenFillsAndOpensItsOwnResultsOnTheMainThread() throws Exception {
        // Each submit below starts its own search activity while both loads are held.
        TestSupport.holdBackgroundWork();
        ResrannovMainActivity main = launch();
        SearchView action = TestSupport.find(main.getWindow().getDecorView(), SearchView.class);
        action.setQuery("love", true);
        ResrannovSearchActivity first = TestSupport.follow(main, ResrannovSearchActivity.class);
        action.setQuery("ana ruiz", true);
        ResrannovSearchActivity second = TestSupport.follow(main, ResrannovSearchActivity.class);
        RecyclerView firstList = first.findViewById(R.id.recViewSearch);
        RecyclerView secondList = second.findViewById(R.id.recViewSearch);
        TestSupport.runHeld();
        // Neither adapter has rows after the background halves ran, so neither is filled off the
        // main thread.
        assertEquals(0, firstList.getAdapter().getItemCount() + secondList.getAdapter().getItemCount());

        TestSupport.waitFor(() -> true);
        // The second screen shows the four "ana ruiz" results.
        assertEquals(4, secondList.getAdapter().getItemCount());
        TestSupport.layout(first);
        // Even though the second search also finished, row 1 of the first screen plays Lost Love
        // Letters and forward gives Ocean Eyes Love, so each screen opens its own results.
        firstList.findViewHolderForAdapterPosition(1).itemView.performClick();
        ResrannovPlayerActivity player = TestSupport.follow(first, ResrannovPlayerActivity.class);
        assertEquals("Lost Love Letters", ((TextView) player.findViewById(R.id.playerTitle)).getText().toString());
        player.findViewById(R.id.btn_forward).performClick();
        assertEquals("Ocean Eyes Love", ((TextView) player.findViewById(R.id.playerTitle)).getText().toString());
    }
}
