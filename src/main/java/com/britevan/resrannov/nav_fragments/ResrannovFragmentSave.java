/*
 * Scans external storage for audio files, lists them, and opens the player for the tapped entry.
 * onCreateView builds the recycler and adapter over a fresh static listSongs, shows a banner when
 * online, and starts LoadSavedSong. The task walks storage with searchDir off the main thread into
 * allShownAudioPath, turns each file into a ResrannovOfflineModel, and publishes the models to the
 * list on the main thread, switching between the progress bar and the empty view. Taps read
 * listSongs by position and either launch the player directly or pass the intent through an
 * interstitial chosen by ads_home.
 */
package com.britevan.resrannov.nav_fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.resrannov.R;
import com.britevan.resrannov.ResrannovPlayerActivity;
import com.britevan.resrannov.adapter.ResrannovOfflineAdapter;
import com.britevan.resrannov.model.ResrannovOfflineModel;
import com.britevan.resrannov.models.ResrannovApiModel;
import com.britevan.resrannov.utils.PopUp.ResrannovBanner;
import com.britevan.resrannov.utils.PopUp.ResrannovIntertitial;
import com.britevan.resrannov.utils.ResrannovMyApplication;
import com.britevan.resrannov.utils.ResrannovRecyclerTouchListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ResrannovFragmentSave extends Fragment {
    public RelativeLayout adView;
    RecyclerView recView;
    /**
     * Static and shared by the adapter, the click handler and the scan task; it is replaced by a
     * new list on each onCreateView.
     */
    public static List<Object> listSongs;
    ResrannovOfflineAdapter mAdapter;
    RelativeLayout nosong;
    private ProgressBar progressBar;
    /**
     * Filled by searchDir and kept for the life of this instance, so a later scan by the same
     * instance appends to earlier results.
     */
    private ArrayList<File> allShownAudioPath = new ArrayList<>();

    public ResrannovFragmentSave() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resrannov_fragment_recycler, container, false);
        adView = view.findViewById(R.id.adView);
        recView = view.findViewById(R.id.recView);
        nosong = view.findViewById(R.id.nosong);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recView.setLayoutManager(mLayoutManager);
        recView.setItemAnimator(new DefaultItemAnimator());
        recView.setHasFixedSize(true);
        nosong.setVisibility(View.GONE);
        // The adapter and the task created below both capture this exact list object, so the
        // task's results show up in this view.
        listSongs = new ArrayList<>();
        mAdapter = new ResrannovOfflineAdapter(getActivity(), listSongs);
        progressBar = view.findViewById(R.id.progressBar);


        if (!ResrannovMyApplication.offlineMode) {
            ResrannovBanner.showBanner(getActivity(), adView);
        }
        // The task starts before the adapter is attached. Results reach the list and the screen
        // only in onPostExecute.
        new LoadSavedSong().execute();

        recView.setAdapter(mAdapter);
        recView.addOnItemTouchListener(new ResrannovRecyclerTouchListener(
                getActivity(),
                recView,
                new ResrannovRecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        // The position indexes the same list the adapter displays; the cast holds
                        // because the scan task is the only code shown that adds to it, and it
                        // adds only ResrannovOfflineModel objects.
                        final ResrannovOfflineModel plist = (ResrannovOfflineModel) listSongs.get(position);
                        final Intent intent = new Intent(getActivity(), ResrannovPlayerActivity.class);
                        intent.putExtra("listOffline", plist);
                        intent.putExtra("cat", "library");
                        intent.putExtra("pos", position);
                        intent.putExtra("origin", "songs");
                        // The intent is stored before branching; the three ad branches don't call
                        // startActivity here and leave the player launch to interIntent.
                        ResrannovIntertitial.interIntent = intent;

                        // Offline mode, or an ads_home value other than "ad", "fb" or "aplvn",
                        // opens the player directly.
                        if (!ResrannovMyApplication.offlineMode) {
                            if (ResrannovApiModel.ads_home.equals("ad")) {
                                ResrannovIntertitial.ShowInterMediationAds(getActivity());
                            } else if (ResrannovApiModel.ads_home.equals("fb")) {
                                ResrannovIntertitial.ShowFanAds(getActivity());
                            } else if (ResrannovApiModel.ads_home.equals("aplvn")) {
                                ResrannovIntertitial.showApplovinInter(getActivity());
                            } else {
                                startActivity(intent);
                            }
                        } else {
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void onLongClick(View view, int position) {
                    }
                }
        ));
        return view;
    }

    /**
     * Depth-first recursion that skips hidden entries and any directory named "Android"; the
     * extension match is case-sensitive, so "song.MP3" is not collected, and listFiles returning
     * null, as for unreadable directories, just ends that branch.
     */
    public void searchDir(File dir) {
        File listFile[] = dir.listFiles();
        if (listFile != null) {
            for (File file : listFile) {
                if (file.isDirectory()) {
                    if (!file.getName().equals("Android") && !file.isHidden()) {
                        searchDir(file);
                    }
                } else {
                    if (!file.isHidden()) {
                        String name = file.getName();
                        if (name.endsWith(".mp3") || name.endsWith(".ogg") || name.endsWith(".aac")) {
                            allShownAudioPath.add(file);
                        }
                    }
                }
            }
        }
    }

    public class LoadSavedSong extends AsyncTask<Void, Void, Void> {
        /**
         * The storage root is resolved when the task object is constructed, on the calling thread.
         */
        File filedir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        // The list of the view that started this scan; found fills off the main thread.
        private final List<Object> list = listSongs;
        private final List<Object> found = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before the background work starts, so the
            // spinner shows during the whole scan.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // All disk traversal happens here, off the main thread.
            searchDir(filedir);
            if (allShownAudioPath != null)
                for (int i = 0; i < allShownAudioPath.size(); i++) {
                    String path = String.valueOf(allShownAudioPath.get(i));
                    // For "/sdcard/Music/intro.mp3" this gives "intro.mp3" and then the song name
                    // "intro"; only ".mp3" is removed, so "intro.ogg" keeps its extension, and a
                    // path with no "/" yields the whole string, because -1 + 1 is 0.
                    String fileName = path.substring(path.lastIndexOf("/") + 1);
                    String songName = fileName.replace(".mp3", "");
                    ResrannovOfflineModel song = new ResrannovOfflineModel(songName, path);
                    found.add(song);
                }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Results are merged on the main thread, and the adapter learns of them only through
            // notifyDataSetChanged below.
            list.addAll(found);
            // The list stays empty when no matching file was found, and in that case the empty
            // view replaces the spinner.
            if (list.size() < 1) {
                list.clear();
                progressBar.setVisibility(View.GONE);
                nosong.setVisibility(View.VISIBLE);
            } else {
                nosong.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
