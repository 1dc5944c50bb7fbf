/*
 * Plays one track at a time through a single MediaPlayer that is reset and reused for every track.
 * onCreate picks the origin list from the "origin" extra, wires the prepared and completion
 * listeners, then hands the intent's track to play. play resets the player and prepares it
 * asynchronously, and onPrepared starts playback and the once-a-second progress refresh. step
 * walks listOrigin from pos to pick another track, DownloadTrack copies trackOnline to storage on
 * a background thread, and onDestroy stops the refresh and releases the player.
 */
package com.britevan.resrannov;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.britevan.resrannov.adapter.ResrannovMusicAdapter;
import com.britevan.resrannov.databinding.ResrannovPlayerMainBinding;
import com.britevan.resrannov.fragment.ResrannovHomeFragment;
import com.britevan.resrannov.model.ResrannovMusicModel;
import com.britevan.resrannov.model.ResrannovOfflineModel;
import com.britevan.resrannov.nav_fragments.ResrannovFragmentSave;
import com.britevan.resrannov.utils.PopUp.ResrannovBanner;
import com.britevan.resrannov.utils.ResrannovMyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.Locale;

/**
 * Plays a track of the list it was opened from ("origin": top, search or songs, at "pos"): an
 * online track ("cat" online, "listOnline") from its mp3_url, a saved one ("cat" library,
 * "listOffline") from its file. Next and previous step through that list over its ad rows.
 */
public class ResrannovPlayerActivity extends AppCompatActivity {

    private ResrannovPlayerMainBinding binding;
    private MediaPlayer mediaPlayer;
    /**
     * The list object that one of the three static fields refers to when the activity is created;
     * its entries are ResrannovMusicModel or ResrannovOfflineModel depending on the origin, hence
     * the wildcard type.
     */
    private List<?> listOrigin;
    /**
     * Index in listOrigin of the track now playing; it starts at the "pos" extra, 0 if absent, and
     * only step moves it.
     */
    private int pos;
    /**
     * Repeat state, applied again in onPrepared so that every newly prepared track loops or not as
     * the button last left it.
     */
    private boolean repeat;
    /**
     * The last online track passed to play, which the download button saves; the button is shown
     * only when the activity was opened with an online track.
     */
    private ResrannovMusicModel trackOnline;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Refreshes the seek bar and elapsed time from the player, then reposts itself 1000 ms later,
     * so it runs once a second until play or onDestroy removes it.
     */
    private final Runnable updateTime = new Runnable() {
        @Override
        public void run() {
            binding.audioProgressControl.setProgress(mediaPlayer.getCurrentPosition());
            binding.slidepanelTimeProgress.setText(formatTime(mediaPlayer.getCurrentPosition()));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ResrannovPlayerMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pos = getIntent().getIntExtra("pos", 0);
        String origin = getIntent().getStringExtra("origin");
        if ("search".equals(origin)) {
            listOrigin = ResrannovSearchActivity.listSearch;
        } else if ("songs".equals(origin)) {
            listOrigin = ResrannovFragmentSave.listSongs;
        } else {
            listOrigin = ResrannovHomeFragment.listOnlineTop;
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Looping is set here as well as by the repeat button, so the flag carries over to
                // each track that step loads.
                player.setLooping(repeat);
                player.start();
                binding.playerProgress.setVisibility(View.GONE);
                // The seek bar's range is the track length in milliseconds, the unit that
                // getCurrentPosition and seekTo also use, so progress values map directly to
                // positions.
                binding.audioProgressControl.setMax(player.getDuration());
                binding.slidepanelTimeTotal.setText(formatTime(player.getDuration()));
                binding.btnPlay.setImageResource(R.drawable.ic_pause);
                handler.post(updateTime);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                // Only the icon changes; the next track is not started automatically.
                binding.btnPlay.setImageResource(R.drawable.ic_play);
            }
        });

        // The "cat" extra decides both which extra holds the track and whether downloading is
        // offered; any value other than "online" is treated as a saved file.
        if ("online".equals(getIntent().getStringExtra("cat"))) {
            play(getIntent().getParcelableExtra("listOnline"));
        } else {
            binding.btndownload.setVisibility(View.GONE);
            play(getIntent().getParcelableExtra("listOffline"));
        }

        binding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    binding.btnPlay.setImageResource(R.drawable.ic_play);
                } else {
                    mediaPlayer.start();
                    binding.btnPlay.setImageResource(R.drawable.ic_pause);
                }
            }
        });
        binding.btnForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                step(1);
            }
        });
        binding.btnBackward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                step(-1);
            }
        });
        binding.btnRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle affects the current track at once and later tracks through
                // onPrepared; the alpha shows the state, 1 when on and 0.4 when off.
                repeat = !repeat;
                mediaPlayer.setLooping(repeat);
                binding.btnRepeat.setAlpha(repeat ? 1f : 0.4f);
            }
        });
        binding.audioProgressControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek; the setProgress calls from updateTime also arrive
                // here with fromUser false and must not seek, or every tick would seek to the spot
                // already playing.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.btndownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the current trackOnline off the main thread; onPostExecute reports the
                // result as a toast.
                new DownloadTrack().execute(trackOnline);
            }
        });
        binding.btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResrannovSearchActivity.ShareApp(ResrannovPlayerActivity.this);
            }
        });
        binding.btnrete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResrannovSearchActivity.RateApps(ResrannovPlayerActivity.this);
            }
        });

        // No banner is added in offline mode; otherwise ResrannovBanner picks the network from
        // ads_home.
        if (!ResrannovMyApplication.offlineMode) {
            ResrannovBanner.showBanner(this, binding.adViewLayout);
        }
    }

    /**
     * Plays an online track (ResrannovMusicModel) from its URL or a saved one
     * (ResrannovOfflineModel) from its file.
     */
    private void play(Object track) {
        String title;
        String source;
        // Any object that is not a ResrannovMusicModel is cast to ResrannovOfflineModel, so the
        // lists and extras passed here may hold only these two types.
        if (track instanceof ResrannovMusicModel) {
            trackOnline = (ResrannovMusicModel) track;
            title = trackOnline.getTrackTitle();
            source = trackOnline.getTrackUrl();
        } else {
            ResrannovOfflineModel song = (ResrannovOfflineModel) track;
            title = song.getTrackTitle();
            source = song.getPath();
        }
        binding.playerTitle.setText(title);
        // The spinner stays until onPrepared hides it, and the old tick is removed so updateTime
        // does not read a player that is being reset.
        binding.playerProgress.setVisibility(View.VISIBLE);
        binding.btnPlay.setImageResource(R.drawable.ic_play);
        handler.removeCallbacks(updateTime);
        try {
            // reset returns the player to its idle state, so a new data source can be set on the
            // same instance whatever state the last track left it in.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(source);
            // prepareAsync returns at once; playback starts in the OnPreparedListener set in
            // onCreate.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // On a path or URL that cannot be opened, the error is only logged and the spinner
            // stays visible, because onPrepared never runs.
            e.printStackTrace();
        }
    }

    /**
     * Plays the nearest entry of the origin list in the given direction that is not an ad row;
     * at either end of the list nothing changes.
     */
    private void step(int direction) {
        // Without an origin list there is nothing to step through, so forward and backward do
        // nothing.
        if (listOrigin == null) {
            return;
        }
        // Example: pos 3, direction 1, entries 4 and 5 are ad rows and 6 is a track, so next goes
        // 4, 5, 6 and stops at 6. If the skip runs past either end, next ends at -1 or size,
        // nothing plays and pos keeps its value.
        int next = pos + direction;
        // Only ResrannovMusicModel entries can be ad rows; a saved-song entry ends the skip at
        // once.
        while (next >= 0 && next < listOrigin.size() && listOrigin.get(next) instanceof ResrannovMusicModel
                && ((ResrannovMusicModel) listOrigin.get(next)).getViewType() == ResrannovMusicAdapter.VIEW_ADS) {
            next += direction;
        }
        if (next >= 0 && next < listOrigin.size()) {
            pos = next;
            play(listOrigin.get(next));
        }
    }

    private static String formatTime(int millis) {
        // Example: 125000 ms gives 125000/60000 = 2 minutes and 125000/1000 % 60 = 5 seconds, so
        // "2:05"; minutes do not wrap at the hour, so 3700000 ms shows "61:40". Locale.US keeps
        // the digits ASCII in any device language.
        return String.format(Locale.US, "%d:%02d", millis / 60000, millis / 1000 % 60);
    }

    @Override
    protected void onDestroy() {
        // The pending tick is removed first so updateTime cannot run against a released player.
        handler.removeCallbacks(updateTime);
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Writes an online track's audio to the Music folder of external storage as "title.mp3",
     * where the saved tab finds it.
     */
    public class DownloadTrack extends AsyncTask<ResrannovMusicModel, Void, File> {

        @Override
        protected File doInBackground(ResrannovMusicModel... tracks) {
            // mkdirs creates the folder when it is missing; its result is not needed, because
            // opening the output stream throws IOException if the folder cannot be used.
            File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MUSIC);
            dir.mkdirs();
            // The name is the track title plus ".mp3", so downloading the same title again
            // overwrites the earlier file.
            File file = new File(dir, tracks[0].getTrackTitle() + ".mp3");
            try (InputStream in = new URL(tracks[0].getTrackUrl()).openStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream;
                // try-with-resources closes both streams on every path.
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
                return file;
            } catch (IOException e) {
                e.printStackTrace();
                // The partly written file is deleted so the saved tab does not list a broken
                // track, and null tells onPostExecute to report the failure.
                file.delete();
                return null;
            }
        }

        @Override
        protected void onPostExecute(File file) {
            Toast.makeText(ResrannovPlayerActivity.this,
                    file != null ? "Saved: " + file.getName() : "Download failed",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
