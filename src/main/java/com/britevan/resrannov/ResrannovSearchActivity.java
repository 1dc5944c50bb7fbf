/*
 * Runs a music search and lists the results, with ad rows mixed in, in a RecyclerView. The query
 * arrives as the "query" extra or from the action-bar SearchView. Either path stores it in
 * search_query and starts a LoadData task. That task fetches JSON over HTTP off the main thread
 * and swaps the parsed entries into the list it shares with ResrannovMusicAdapter. A tapped row
 * builds a player intent and hands it to ResrannovIntertitial. Depending on the ad mode and the
 * offline flag, it then calls the ResrannovIntertitial method for that mode or starts the player
 * directly. Two static helpers share the app or open its store page.
 */
package com.britevan.resrannov;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.resrannov.adapter.ResrannovMusicAdapter;
import com.britevan.resrannov.model.ResrannovMusicModel;
import com.britevan.resrannov.models.ResrannovApiModel;
import com.britevan.resrannov.utils.PopUp.ResrannovIntertitial;
import com.britevan.resrannov.utils.ResrannovMyApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search results screen. The query comes from the "query" extra or from the action-bar SearchView,
 * and results load into this screen's own list through LoadData; listSearch points at that list
 * when a row opens the player.
 */
public class ResrannovSearchActivity extends AppCompatActivity {

    ProgressDialog mProgressDialog;
    /**
     * Static, so it outlives this instance; each onCreate points it at a fresh list, which is also
     * the one that results and the adapter hold.
     */
    public static List<ResrannovMusicModel> listSearch;
    private List<ResrannovMusicModel> results;
    RecyclerView recView;
    ResrannovMusicAdapter mAdapter;
    SearchView searchView;
    RelativeLayout banner;
    /**
     * Holds the query with '+' for each space; it stays null when the screen opens without a
     * "query" extra, and then nothing loads until a submit.
     */
    String search_query;
    private ProgressBar progressBar;
    private ImageView ytimage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.resrannov_search_main);

        progressBar =  findViewById(R.id.progressBar);
        recView = findViewById(R.id.recViewSearch);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // getString yields null when the key is absent, which the null check before loading
            // relies on.
            search_query = bundle.getString("query");

        }

        // The adapter keeps this same list object, so LoadData changes it only on the main thread,
        // each time with notifyDataSetChanged.
        listSearch = new ArrayList<>();
        results = listSearch;
        mAdapter = new ResrannovMusicAdapter(ResrannovSearchActivity.this, results);


        // mAdapter and progressBar must already exist here, because execute runs onPreExecute at
        // once on this thread, and that method touches both.
        if (search_query != null) {
            new LoadData().execute();
            setTitle("Search : " + search_query);
        }

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recView.setLayoutManager(mLayoutManager);
        recView.setItemAnimator(new DefaultItemAnimator());
        recView.setHasFixedSize(true);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Points the static back at this screen's list, in case another search screen has
                // replaced it since onCreate.
                listSearch = results;
                // i is the row's layout position, so it indexes results directly, ad rows
                // included.
                ResrannovMusicModel item = results.get(i);
                Intent intent = new Intent(ResrannovSearchActivity.this, ResrannovPlayerActivity.class);
                intent.putExtra("listOnline", item);
                intent.putExtra("cat", "online");
                intent.putExtra("pos", i);
                intent.putExtra("origin", "search");
                // The intent is stored before any ad call; only the two startActivity branches
                // below launch it from here.
                ResrannovIntertitial.interIntent = intent;
                // In offline mode, or when ads_home matches none of "ad", "fb" and "aplvn", the
                // player opens at once.
                if(!ResrannovMyApplication.offlineMode){
                    if (ResrannovApiModel.ads_home.equals("ad")) {

                        ResrannovIntertitial.ShowInterMediationAds(ResrannovSearchActivity.this);

                    } else if (ResrannovApiModel.ads_home.equals("fb")) {

                        ResrannovIntertitial.ShowFanAds(ResrannovSearchActivity.this);

                    }else if (ResrannovApiModel.ads_home.equals("aplvn")) {

                        ResrannovIntertitial.showApplovinInter(ResrannovSearchActivity.this);

                    } else {
                        startActivity(intent);

                    }
                }else{
                    startActivity(intent);
                }

            }
        });
        recView.setAdapter(mAdapter);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_action, menu);

        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        // Lets the expanded search field take the full width of the action bar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setTitle("Search" + query);
                // Spaces become '+', and LoadData turns them back into spaces before URL-encoding;
                // for example, "lo fi" is stored as "lo+fi", decoded to "lo fi" and sent as
                // "lo+fi".
                search_query = query.replaceAll(" ", "+");
                new LoadData().execute();
                progressBar.setVisibility(View.VISIBLE);
                // Returning false leaves the submit to the SearchView's default handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                return false;
            }
        });

        if (search_query != null) {
            setTitle(search_query);
        } else {
            setTitle("");
        }
        return true;
    }


    /**
     * execute() queues runs on AsyncTask's serial executor, so a second submit's download waits
     * for the first; each onPostExecute replaces the whole list, so the last run to finish decides
     * what is shown.
     */
    public class LoadData extends AsyncTask<Void, Void, Void> {
        // Filled off the main thread; onPostExecute puts it into results.
        private final List<ResrannovMusicModel> loaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clearing on the main thread empties the rows at once, so old results are gone while
            // the download runs.
            results.clear();
            mAdapter.notifyDataSetChanged();

            mProgressDialog = new ProgressDialog(ResrannovSearchActivity.this);
            // It is hidden only in onPostExecute, which runs whether or not the fetch succeeded.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // If the connection fails, this stays empty, nothing is parsed, and loaded stays
            // empty.
            String result = "";
            try {
                // Both callers store search_query with '+' for each space; those go back to spaces
                // and the whole query is URL-encoded here.
                URL url = new URL(new ResrannovApiModel().getSearch() + ResrannovApiModel.key + ResrannovApiModel.pname + ResrannovApiModel.query + URLEncoder.encode(search_query.replace('+', ' '), "UTF-8"));
                HttpURLConnection urlConnection = (HttpURLConnection) url
                        .openConnection();
                // An HTTP error status makes getInputStream throw an IOException, which is caught
                // below and leaves loaded empty.
                InputStream inputStream = urlConnection.getInputStream();


                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                        inputStream));

                String line = "";
                while (line != null) {
                    line = bufferedReader.readLine();
                    result = result + line;
                }
                bufferedReader.close();
                urlConnection.disconnect();

                try {
                    JSONObject jsonRootObject = new JSONObject(result);
                    JSONArray resultArray;
                    String trackTitle, trackImg,  trackUrl, trackUser, trackIDYou, trackDuration;
                    // The response must be an object whose "result" array holds objects with the
                    // six string fields read below; a missing field throws JSONException and ends
                    // the loop, keeping the entries added so far.
                    resultArray = jsonRootObject.getJSONArray("result");
                    // Records the index where an ad was last inserted; starting at 0 keeps index 0
                    // a track.
                    int last = 0;
                    int pos;
                    // One model object serves as every ad entry, so all ad rows share it.
                    ResrannovMusicModel adsMusicModel = new ResrannovMusicModel();

                    // Trace with 12 results: indices 0–4 give tracks, i=5 inserts an ad at list
                    // position 5 and steps back, and the repeat of 5 reads track 5. Tracks 5–9
                    // follow, then i=10 inserts the next ad at list position 10, ahead of track 9,
                    // which is already there. The final list holds 14 entries.
                    for (int i = 0; i < resultArray.length(); i++) {
                        pos = i % 5;

                        // every fifth index gets an ad entry, then the same index is read again as a track
                        if (pos == 0 && last != i) {
                            adsMusicModel.setViewType(ResrannovMusicAdapter.VIEW_ADS);

                            // Inserts at the JSON index i, not at the end of loaded; these match
                            // only for the first ad, since each earlier ad shifts later entries by
                            // one.
                            loaded.add(i, adsMusicModel);
                            last = i;
                            // Stepping back makes the loop revisit i, and last == i then sends it
                            // to the track branch; without last, the loop would keep inserting ads
                            // at this index.
                            i--;

                        } else {
                            trackIDYou = resultArray.getJSONObject(i).getString("id_youtube");
                            trackTitle = resultArray.getJSONObject(i).getString("title");
                            trackImg = resultArray.getJSONObject(i).getString("artwork");
                            trackUrl = resultArray.getJSONObject(i).getString("mp3_url");
                            trackUser = resultArray.getJSONObject(i).getString("artist");
                            trackDuration = resultArray.getJSONObject(i).getString("duration");
                            ResrannovMusicModel track = new ResrannovMusicModel(trackIDYou, trackTitle, trackUrl, trackImg, trackUser,  trackDuration);
                            loaded.add(track);
                            // Setting the type after the add is enough, because the adapter reads
                            // it only later, on the main thread.
                            track.setViewType(ResrannovMusicAdapter.VIEW_ITEM);
                            Log.d("Video Title", trackTitle);
                        }

                    }
                } catch (JSONException e) {
                    // The error is only logged; entries parsed before it stay in loaded and are
                    // shown.
                    e.printStackTrace();
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the UI thread, so the list changes and the adapter is told together.
            results.clear();
            // onPostExecute always follows doInBackground, so an empty or partial result still
            // replaces the list and hides the progress bar.
            results.addAll(loaded);
            mAdapter.notifyDataSetChanged();
            progressBar.setVisibility(View.GONE);

        }
    }


    /**
     * Opens a share chooser whose plain text is a store link built from this app's package name.
     */
    public static void ShareApp(Activity activity) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        final String appPackageName = activity.getPackageName(); // getPackageName() from Context or Activity object
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Download and enjoy this good application");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + appPackageName);
        activity.startActivity(Intent.createChooser(sendIntent, "Share and invite your friends to View this Apps !!"));
    }

    /**
     * Opens this app's store page through the market: scheme; when no installed app handles that
     * scheme, startActivity throws ActivityNotFoundException and the same page opens as a web URL
     * instead.
     */
    public static void RateApps(Activity activity) {
        final String appPackageName = activity.getPackageName();

        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }


}
