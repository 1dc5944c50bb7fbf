/*
 * Hosts a bottom navigation bar and swaps one of four child pages into fragment_container
 * according to the position of the tapped item. onCreateView inflates the layout and caches the
 * host activity. onViewCreated then wires the bar and loads a first page: the home page normally,
 * or the music page when the application-wide offlineMode flag is set. Every page change goes
 * through loadFragment on the child fragment manager, so the pages live inside this fragment
 * rather than in the activity.
 */
package com.britevan.resrannov.nav_fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.britevan.resrannov.R;
import com.britevan.resrannov.ResrannovMainActivity;
import com.britevan.resrannov.fragment.ResrannovHomeFragment;
import com.britevan.resrannov.utils.ResrannovMyApplication;
import com.volcaniccoder.bottomify.BottomifyNavigationView;
import com.volcaniccoder.bottomify.OnNavigationItemChangeListener;

import java.util.Date;

public class ResrannovFragmentMainHome extends Fragment {

    /**
     * These values are computed once, when the class loads, and are shared by all instances;
     * sleepSecs is 300 minus the seconds of the current minute, so at 12:00:45 it is 255, and for
     * seconds 0 to 59 it falls between 241 and 300.
     */
    static long time = System.currentTimeMillis();
    static int seconds = new Date(time).getSeconds();
    static int sleepSecs = 300 - seconds;
    public static Handler mHandler;
    private ResrannovMainActivity activity;
    private BottomifyNavigationView bottomifyNavigationViewLight;


    public ResrannovFragmentMainHome() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the host to be a ResrannovMainActivity; any other host throws
        // ClassCastException here.
        activity = (ResrannovMainActivity) getActivity();
        return inflater.inflate(R.layout.resrannov_fragment_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bottomifyNavigationViewLight = view.findViewById(R.id.bottomify_nav_light);
        bottomifyNavigationViewLight.setBackgroundColor(getResources().getColor(R.color.white));
        // Index 0 highlights the first item, the home entry, before any listener is attached.
        bottomifyNavigationViewLight.setActiveNavigationIndex(0);
        bottomifyNavigationViewLight.setOnNavigationItemChangedListener(new OnNavigationItemChangeListener() {
            @Override
            public void onNavigationItemChanged(BottomifyNavigationView.NavigationItem navigationItem) {
                // Positions outside 0 to 3 match no case and leave the current page in place.
                switch (navigationItem.getPosition()) {
                    case 0:
                        loadFragment(new ResrannovHomeFragment());
                        break;
                    case 1:
                        loadFragment(new ResrannovFragmentSave());
                        break;
                    case 2:
                        loadFragment(new ResrannovFragmentMusic());
                        break;
                    case 3:
                        loadFragment(new ResrannovFragmentSettings());
                        break;
                }
            }
        });


        // This picks the first page shown; without it the container stays empty until the user
        // taps an item.
        if (!ResrannovMyApplication.offlineMode) {
            loadFragment(new ResrannovHomeFragment());
        } else {
            loadFragment(new ResrannovFragmentMusic());
        }

    }


    /**
     * replace drops whatever child sits in the container, and commit schedules the change rather
     * than running it at once; false comes back only for null, and the callers ignore the result.
     */
    private boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
            return true;
        }
        return false;
    }
}
