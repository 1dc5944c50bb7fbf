/*
 * Shows a list of popular tracks on the home screen and opens the player for a tapped one. When
 * the network is up, onViewCreated makes a fresh shared list, wraps it in the adapter and starts
 * LoadData. LoadData fetches JSON over HTTP off the main thread, turns each result into a track,
 * mixes placeholder ad rows in, and hands the rows to the list in onPostExecute. Without a
 * network, a no-internet message replaces the list and nothing is loaded. A tap reads the tapped
 * row from the static list and either starts the player directly or goes through an interstitial
 * call chosen by the ads_home setting.
 */
package com.britevan.resrannov.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.resrannov.R;
import com.britevan.resrannov.ResrannovMainActivity;
import com.britevan.resrannov.ResrannovPlayerActivity;
import com.britevan.resrannov.adapter.ResrannovMusicAdapter;
import com.britevan.resrannov.model.ResrannovMusicModel;
import com.britevan.resrannov.models.ResrannovApiModel;
import com.britevan.resrannov.utils.PopUp.ResrannovIntertitial;
import com.britevan.resrannov.utils.ResrannovMyApplication;
import com.britevan.resrannov.utils.ResrannovNetworkInst;
import com.britevan.resrannov.utils.ResrannovSharedPreference;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResrannovHomeFragment extends Fragment {

    private RecyclerView recView;
    /**
     * Static, so it is shared by every instance of this fragment and reachable from other classes;
     * each networked onViewCreated replaces it with a new empty list, and the click listener reads
     * whichever list it holds at tap time.
     */
    public static List<ResrannovMusicModel> listOnlineTop;
    ResrannovSharedPreference sharedPreference;
    private ProgressBar progressBar;
    private LinearLayout card_looding;
    private TextView tvNoItem;
    private CoordinatorLayout coordinatorLayout;
    private NestedScrollView scrollView;
    private ImageView ytimage;
    private ResrannovMusicAdapter mAdapter;

    private RelativeLayout relativeHome;

    private ResrannovMainActivity activity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        activity = (ResrannovMainActivity) getActivity();
        // With a null parent, the layout params declared on the layout's root are not applied from
        // a container.
        return inflater.inflate(R.layout.resrannov_fragment_home, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        card_looding = view.findViewById(R.id.card_looding);
        progressBar = view.findViewById(R.id.progressBar1);
        relativeHome = view.findViewById(R.id.relativehome);
        tvNoItem = view.findViewById(R.id.tv_noitem);
        coordinatorLayout = view.findViewById(R.id.coordinator_lyt);
        scrollView = view.findViewById(R.id.scrollView);
        recView = view.findViewById(R.id.recViewMusic);

        // The list is created before the adapter and before LoadData, so the adapter and the
        // task's captured list are the same object.
        if(new ResrannovNetworkInst (getActivity()).isNetworkAvailable()){
            listOnlineTop = new ArrayList<>();

            mAdapter = new ResrannovMusicAdapter(getActivity(), listOnlineTop);
            // execute runs onPreExecute at once, then doInBackground on a background thread, then
            // onPostExecute back on the main thread.
            new LoadData().execute();

        }else {
            tvNoItem.setText(getString(R.string.no_internet));
            coordinatorLayout.setVisibility(View.VISIBLE);
            relativeHome.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            // no adapter exists without a connection
            return;
        }
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recView.setLayoutManager(mLayoutManager);
        recView.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that content changes do not alter its own size, so updates need not
        // re-measure it.
        recView.setHasFixedSize(true);

        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is used directly as an index into the static list, which holds ad
                // placeholder rows as well as tracks.
                ResrannovMusicModel listOnline = listOnlineTop.get(position);

                Intent intent = new Intent(getActivity(), ResrannovPlayerActivity.class);
                intent.putExtra("listOnline", listOnline);
                intent.putExtra("cat", "online");
                intent.putExtra("pos", position);
                intent.putExtra("origin", "top");
                // Stored in a static field before any branch; only the last two branches start it
                // from here, while the ad calls are given only the activity.
                ResrannovIntertitial.interIntent = intent;

                // Ads are skipped entirely in offline mode; otherwise ads_home picks the network,
                // and any other value, such as its initial "off", opens the player directly.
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
        });
        recView.setAdapter(mAdapter);

    }

    /**
     * Works in three phases: onPreExecute shows the spinner and hides the home layout,
     * doInBackground fetches and parses, and onPostExecute publishes the rows and restores the
     * layout.
     */
    public class LoadData extends AsyncTask<Void, Void, Void> {
        // The list of the view that started this load; a later view gets a list of its own. The
        // tracks gather in loaded off the main thread and reach list in onPostExecute.
        private final List<ResrannovMusicModel> list = listOnlineTop;
        private final List<ResrannovMusicModel> loaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            relativeHome.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String popularUrl = new ResrannovApiModel().getPopular();
                // The endpoint from a new ResrannovApiModel is joined directly with the static key
                // and app id strings, so key opens the query string with "?" and pname continues
                // it with "&".
                URL url = new URL(popularUrl + ResrannovApiModel.key + ResrannovApiModel.pname);
                String data = "";
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                // Caching is turned off for this connection and as the default for later ones, so
                // each load asks the server again.
                httpURLConnection.setUseCaches(false);
                httpURLConnection.setDefaultUseCaches(false);
                httpURLConnection.connect();
                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line = "";

                // Lines are joined with no separator into one string; the loop ends after readLine
                // returns null.
                while (line != null) {
                    line = bufferedReader.readLine();
                    data = data + line;
                }
                bufferedReader.close();
                httpURLConnection.disconnect();
                // A JSONException stops parsing at the failing entry; tracks already added to
                // loaded are kept and still go through the ad insertion below.
                try {
                    JSONObject jsonRootObj = new JSONObject(data);
                    JSONArray jsonArray = jsonRootObj.getJSONArray("result");
                    // Each entry needs all six string keys; a missing one throws and ends the loop
                    // at that entry.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String id = jsonArray.getJSONObject(i).getString("id_youtube");
                        String title = jsonArray.getJSONObject(i).getString("title");
                        String thumbnailUrl = jsonArray.getJSONObject(i).getString("artwork");
                        String trackUrl = jsonArray.getJSONObject(i).getString("mp3_url");
                        String artist = jsonArray.getJSONObject(i).getString("artist");
                        String duration = jsonArray.getJSONObject(i).getString("duration");


                        // The JSON artwork field becomes trackImg and artist becomes trackUser.
                        ResrannovMusicModel track = new ResrannovMusicModel(id, title, trackUrl, thumbnailUrl, artist, duration);
                        loaded.add(track);
                        track.setViewType(ResrannovMusicAdapter.VIEW_ITEM);
                        Log.d("Video Title", title);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (loaded.size() > 0) {
                    // view type 1 marks an ad slot inserted between tracks
                    ResrannovMusicModel adsMusicModel = new ResrannovMusicModel();
                    adsMusicModel.setViewType(ResrannovMusicAdapter.VIEW_ADS);
                    // The first ad goes at index 2, then one at every eighth index after it,
                    // leaving seven tracks between ads.
                    int offset = 2;
                    int itemsBetween = 7;
                    // Every ad slot holds this same placeholder object, which has no track fields
                    // set.
                    loaded.add(offset, adsMusicModel);
                    // loaded.size() is read again on each pass, so the bound grows as ads go in.
                    // With 20 tracks the size is 21 after the first ad; pass 0 inserts at 10 (size
                    // 22), pass 1 at 18 (size 23), pass 2 computes 26, past the end, and skips,
                    // and pass 3 fails 23/7 = 3, leaving ads at 2, 10 and 18.
                    for( int i = 0; i < loaded.size()/itemsBetween; i++ ) {
                        int indexPos = ((i+1)*(itemsBetween+1)) + offset;
                        if (indexPos < loaded.size()) {
                            loaded.add(indexPos, adsMusicModel);
                        }
                    }
                }


            } catch (MalformedURLException e) {
                // Both failures happen before parsing, so loaded is empty; onPostExecute still
                // runs and shows the home layout with no rows.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The task's type is Void, so the result is always null and the rows travel in the
            // loaded field instead.
            return null;
        }

        @Override
        protected void onPostExecute(Void output) {
            super.onPostExecute(output);

            // Runs on the main thread, so the list changes and the adapter is refreshed together.
            list.addAll(loaded);
            // The adapter built in onViewCreated was given this same list object, so after addAll
            // it only needs a full refresh.
            mAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);
            // The home layout is shown even when nothing loaded; tvNoItem is set only in the
            // offline branch.
            relativeHome.setVisibility(View.VISIBLE);

        }
    }

}
