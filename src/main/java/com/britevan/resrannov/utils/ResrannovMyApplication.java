/*
 * Holds two process-wide static flags that other screens read; the class adds no behavior to
 * Application itself.
 */
package com.britevan.resrannov.utils;

import android.app.Application;

/**
 * The app's Application. offlineMode makes the lists start on the music tab and skips ads; strict
 * shows the launcher icon as artwork. Both stay false unless something sets them.
 */
public class ResrannovMyApplication extends Application {

    public static boolean offlineMode = false;
    public static boolean strict = false;
}
