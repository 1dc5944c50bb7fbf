/*
 * Keeps a Context and asks ConnectivityManager for the active network on every call, so each
 * answer reflects the current state.
 */
package com.britevan.resrannov.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class ResrannovNetworkInst {

    private final Context context;

    public ResrannovNetworkInst(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null and counts as offline; a network that exists but is not yet
        // connected also returns false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
