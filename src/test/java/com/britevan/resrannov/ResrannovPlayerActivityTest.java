/*
 * Robolectric tests of the player activity opened from the home list: playback of the tapped
 * track, stepping over ad rows, repeat, download and the saved tab that lists it, share, and rate.
 * openFromHome launches home, taps a row, follows the started intent into the player and idles the
 * main looper so the posted playback steps run. TestSupport.player then holds the shadow of the
 * last MediaPlayer the app created. setUp makes every source last 1000 ms with no preparation
 * delay, so the total time reads 0:01 and a track ends after about one second of looper time.
 */
package com.britevan.resrannov;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.resrannov.fragment.ResrannovHomeFragment;
import com.britevan.resrannov.model.ResrannovOfflineModel;
import com.britevan.resrannov.nav_fragments.ResrannovFragmentSave;
import com.volcaniccoder.bottomify.BottomifyNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ResrannovPlayerActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    /** Taps the home list's row at the position and follows into the player. */
    private ResrannovPlayerActivity openFromHome(int position) throws Exception {
        ResrannovMainActivity main = ResrannovMainActivityTest.launchHome();
        RecyclerView list = main.findViewById(R.id.recViewMusic);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ResrannovPlayerActivity activity = TestSupport.follow(main, ResrannovPlayerActivity.class);
        // Runs the posted preparation and start, so the player has reached STARTED before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String title(ResrannovPlayerActivity activity) {
        return ((TextView) activity.findViewById(R.id.playerTitle)).getText().toString();
    }

    @Test
    public void onlineTrackPlaysItsUrlAndPausesAndResumes() throws Exception {
        ResrannovPlayerActivity activity = openFromHome(3);

        assertEquals("Love In Blue", title(activity));
        // The player's source must be the model's track URL for the tapped row.
        assertEquals(DataSource.toDataSource(ResrannovHomeFragment.listOnlineTop.get(3).getTrackUrl()),
                TestSupport.player.getDataSource());
        assertEquals(State.STARTED, TestSupport.player.getState());
        // The 1000 ms duration from setUp is shown as 0:01, and the progress view is hidden once
        // playback has started.
        assertEquals("0:01", ((TextView) activity.findViewById(R.id.slidepanel_time_total)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.playerProgress).getVisibility());

        // The same button toggles between pausing and resuming.
        activity.findViewById(R.id.btn_play).performClick();
        assertEquals(State.PAUSED, TestSupport.player.getState());
        activity.findViewById(R.id.btn_play).performClick();
        assertEquals(State.STARTED, TestSupport.player.getState());
    }

    @Test
    public void nextAndPreviousStepOverAdRows() throws Exception {
        ResrannovPlayerActivity activity = openFromHome(1);
        assertEquals("River Song", title(activity));

        // From index 1, forward skips the ad at index 2 and lands on index 3, Love In Blue, which
        // then plays.
        activity.findViewById(R.id.btn_forward).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Love In Blue", title(activity));
        assertEquals(DataSource.toDataSource(ResrannovHomeFragment.listOnlineTop.get(3).getTrackUrl()),
                TestSupport.player.getDataSource());
        assertEquals(State.STARTED, TestSupport.player.getState());

        // Two taps go from 3 to 1, skipping the ad, then to 0, Morning Light. A third tap at index
        // 0 stays there and does not wrap.
        activity.findViewById(R.id.btn_backward).performClick();
        activity.findViewById(R.id.btn_backward).performClick();
        assertEquals("Morning Light", title(activity));
        activity.findViewById(R.id.btn_backward).performClick();
        assertEquals("Morning Light", title(activity));
    }

    @Test
    public void repeatReplaysTheTrackWhenItEnds() throws Exception {
        ResrannovPlayerActivity activity = openFromHome(0);
        activity.findViewById(R.id.btn_repeat).performClick();
        // 1500 ms passes the 1000 ms duration, so the track ends; with repeat on it is started
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(State.STARTED, TestSupport.player.getState());

        // The second tap turns repeat off, so after another 1500 ms the player stays
        // PLAYBACK_COMPLETED.
        activity.findViewById(R.id.btn_repeat).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(State.PLAYBACK_COMPLETED, TestSupport.player.getState());
    }

    @Test
    public void downloadWritesTheTrackThatTheSavedTabThenLists() throws Exception {
        ResrannovPlayerActivity activity = openFromHome(0);
        activity.findViewById(R.id.btndownload).performClick();
        // The download is named after the track title, in Music under external storage.
        File file = new File(Environment.getExternalStorageDirectory(), "Music/Morning Light.mp3");
        // The download runs in the background, so the test waits for the toast that reports the
        // saved file name.
        TestSupport.waitFor(() -> "Saved: Morning Light.mp3".equals(ShadowToast.getTextOfLatestToast()));
        // tone.mp3 is a resource beside MusicApiServer, and the saved file must match it byte for
        // byte.
        try (InputStream audio = musicapi.MusicApiServer.class.getResourceAsStream("tone.mp3")) {
            assertArrayEquals(audio.readAllBytes(), Files.readAllBytes(file.toPath()));
        }

        // A fresh main activity whose saved tab, at position 1, scans storage. Its list is ready
        // when nosong exists and progressBar is gone.
        ResrannovMainActivity main = ResrannovMainActivityTest.launch();
        ((BottomifyNavigationView) main.findViewById(R.id.bottomify_nav_light)).getChildAt(1).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.nosong) != null
                && main.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals("Morning Light",
                ((ResrannovOfflineModel) ResrannovFragmentSave.listSongs.get(0)).getTrackTitle());
    }

    @Test
    public void shareOpensChooserAndRateFallsBackToWebPage() throws Exception {
        ResrannovPlayerActivity activity = openFromHome(0);
        activity.findViewById(R.id.btnshare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());

        // With checkActivities on, starting an intent that nothing resolves throws. Only a VIEW
        // intent for the store web page resolves here, to a made-up browser entry, so the started
        // intent must carry that page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Uri page = Uri.parse("http://play.google.com/store/apps/details?id=com.britevan.resrannov");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        activity.findViewById(R.id.btnrete).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertNotNull(rate);
        assertEquals(page, rate.getData());
    }
}
