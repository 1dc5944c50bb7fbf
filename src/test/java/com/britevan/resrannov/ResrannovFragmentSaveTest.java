/*
 * Robolectric tests for the saved-songs tab: they create files under the emulated external
 * storage, open the tab from the bottom navigation and check what the scan lists. openSavedTab
 * holds background work, opens the tab, releases the held work, then waits until the empty view
 * shows or the progress bar is gone. The first test then taps a row and checks the player it
 * opens.
 */
package com.britevan.resrannov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.resrannov.model.ResrannovOfflineModel;
import com.britevan.resrannov.nav_fragments.ResrannovFragmentSave;
import com.volcaniccoder.bottomify.BottomifyNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResrannovFragmentSaveTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    /**
     * Creates an empty file at a path relative to the external storage root, making its parent
     * folders first; an empty file is enough for the listing checks here.
     */
    private static File song(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    private static ResrannovMainActivity openSavedTab() throws Exception {
        // Held work lets the assertion below run after the scan has finished but before its result
        // is delivered on the main thread.
        TestSupport.holdBackgroundWork();
        ResrannovMainActivity main = ResrannovMainActivityTest.launch();
        ((BottomifyNavigationView) main.findViewById(R.id.bottomify_nav_light)).getChildAt(1).performClick();
        TestSupport.waitFor(() -> true);
        TestSupport.runHeld();
        // the scan reaches the shown list only on the main thread, with the adapter told
        assertTrue(ResrannovFragmentSave.listSongs.isEmpty());
        // Waits for either end state: the no-song view visible, or the progress bar hidden once a
        // list has been shown.
        TestSupport.waitFor(() -> main.findViewById(R.id.nosong) != null
                && (main.findViewById(R.id.nosong).getVisibility() == View.VISIBLE
                || main.findViewById(R.id.progressBar).getVisibility() == View.GONE));
        // Lays out the activity so the RecyclerView binds its rows and
        // findViewHolderForAdapterPosition can return them.
        TestSupport.layout(main);
        return main;
    }

    @Test
    public void listsAudioFilesSkippingHiddenAndAndroidFoldersAndTapOpensPlayer() throws Exception {
        // The files cover a plain .mp3, a nested .ogg, an .aac at the root, a .txt, an upper-case
        // .MP3, a hidden file, a file in a hidden folder and one under Android.
        File tapped = song("Music/Song One.mp3");
        song("Music/Album/Tune.ogg");
        song("Talk.aac");
        song("notes.txt");
        song("Music/Loud.MP3");
        song(".hidden.mp3");
        song(".secret/Hidden Folder.mp3");
        song("Android/media/System.mp3");
        ResrannovMainActivity main = openSavedTab();

        List<String> titles = new ArrayList<>();
        for (Object item : ResrannovFragmentSave.listSongs) {
            titles.add(((ResrannovOfflineModel) item).getTrackTitle());
        }
        Collections.sort(titles);
        // Titles are sorted because the scan order is not fixed. Only ".mp3" is stripped, so "Song
        // One.mp3" becomes "Song One" while "Talk.aac" keeps its extension, and "Loud.MP3" is
        // absent, so the extension match is case-sensitive.
        assertEquals(List.of("Song One", "Talk.aac", "Tune.ogg"), titles);
        assertEquals(View.GONE, main.findViewById(R.id.nosong).getVisibility());

        RecyclerView list = main.findViewById(R.id.recView);
        int position = 0;
        // The position is found by title because the list follows the scan order, not the sort
        // above.
        while (!"Song One".equals(((ResrannovOfflineModel) ResrannovFragmentSave.listSongs.get(position)).getTrackTitle())) {
            position++;
        }
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals("Song One", ((TextView) row.findViewById(R.id.title_offline)).getText().toString());
        TestSupport.tap(list, row);
        ResrannovPlayerActivity activity = TestSupport.follow(main, ResrannovPlayerActivity.class);
        TestSupport.waitFor(() -> true);

        assertEquals("Song One", ((TextView) activity.findViewById(R.id.playerTitle)).getText().toString());
        // The player's data source must be the tapped file's full path, so the saved path reaches
        // the player unchanged.
        assertEquals(DataSource.toDataSource(tapped.getPath()), TestSupport.player.getDataSource());
        // A saved track hides the download button.
        assertEquals(View.GONE, activity.findViewById(R.id.btndownload).getVisibility());
    }

    @Test
    public void noSongsShowsNoSongView() throws Exception {
        // A non-audio file creates the Music folder but leaves the list empty.
        song("Music/readme.txt");
        ResrannovMainActivity main = openSavedTab();

        assertTrue(ResrannovFragmentSave.listSongs.isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.nosong).getVisibility());
    }
}
