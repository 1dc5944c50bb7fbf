/*
 * Helpers shared by the tests, built on static state: one MusicApiServer kept for the whole JVM,
 * the shadow of the newest MediaPlayer, and a queue of held background work. setUp must run before
 * each test, because it resets the app's static settings and the media shadows. Tests control when
 * the app's AsyncTask work runs with holdBackgroundWork and runHeld, and apply what that work
 * posts with waitFor, which idles the main looper. layout, find, tap and follow stand in for
 * frames, lookups, touches and the system starting activities.
 */
package com.britevan.resrannov;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.britevan.resrannov.models.ResrannovApiModel;
import com.britevan.resrannov.utils.ResrannovMyApplication;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import musicapi.MusicApiServer;

/** Shared steps of the tests: the music API stand-in, waiting, layout, taps and finding views. */
final class TestSupport {

    /**
     * Created by the first setUp and reused by later tests, so the server's address stays the same
     * for the whole run.
     */
    private static MusicApiServer server;
    /** The shadow of the MediaPlayer that the app created last. */
    static ShadowMediaPlayer player;
    /** The background work of the app's tasks, while holdBackgroundWork holds it. */
    private static final List<Runnable> held = new ArrayList<>();

    private TestSupport() {
    }

    /** Starts the stand-in once, points the app at it and resets the app's static settings. */
    static void setUp() throws Exception {
        if (server == null) {
            server = new MusicApiServer();
        }
        // The app reads the server address from this property, and tests build expected track URLs
        // from it.
        System.setProperty("resrannov.api", server.url());
        ResrannovApiModel.ads_home = "off";
        ResrannovMyApplication.offlineMode = false;
        // MediaInfo(1000, 0) gives every source a 1000 ms duration and no preparation delay, so
        // preparing completes on the next idle.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Each new MediaPlayer overwrites player, so it always refers to the latest one.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        held.clear();
    }

    /** From now on the app's tasks leave their background work here, for runHeld. */
    static void holdBackgroundWork() {
        // The held list's add method serves as the AsyncTask executor, so background halves are
        // queued here instead of running on threads.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
    }

    /** Runs the held background work on this thread; what the tasks post to the main thread waits. */
    static void runHeld() {
        while (!held.isEmpty()) {
            // Held work runs in FIFO order. Work added while the loop runs is also run, because
            // the loop checks for emptiness again after each item.
            held.remove(0).run();
        }
    }

    /** Runs the main looper until the condition holds (background tasks run on real threads). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Ten-second deadline. The looper is idled before every check, so a condition that is
        // always true just drains the main looper once.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            // The pause lets the real background threads make progress between checks.
            Thread.sleep(20);
        }
    }

    /** Measures and lays out the activity's window, as a frame would. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // An exact 1080 by 5000 px size gives lists room to bind rows well past a phone-sized
        // screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 5000);
    }

    /** A finger down and up on the view's centre, dispatched to the given ancestor. */
    static void tap(ViewGroup ancestor, View view) {
        int[] a = new int[2];
        int[] v = new int[2];
        ancestor.getLocationInWindow(a);
        view.getLocationInWindow(v);
        // The centre is given relative to the ancestor. With the ancestor at (0, 100) and a 200 by
        // 80 view at (40, 300), x = 40 - 0 + 100 = 140 and y = 300 - 100 + 40 = 240.
        float x = v[0] - a[0] + view.getWidth() / 2f;
        float y = v[1] - a[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        ancestor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ancestor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handling that the touch events posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the given type under root, or null. */
    static <T> T find(View root, Class<T> type) {
        // Depth-first pre-order search, so root itself can be the match and an earlier branch wins
        // over a later one.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the activity that the given activity asked for, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each started intent can be
        // followed only once.
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + next);
        }
        // The activity is built with the same intent, so its extras arrive as sent.
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
