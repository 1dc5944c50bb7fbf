/*
 * Runs the app once against the local music API server through TestSupport.setUp and launchHome,
 * then prints the server address, the title and the visible texts of the window.
 */
package com.britevan.resrannov;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not part of the test run): starts the music API stand-in, then the
 * app in Robolectric from its launcher activity, pointed at the stand-in, and prints the texts on
 * screen once the home list has loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class ResrannovStart {

    @Test
    public void start() throws Exception {
        TestSupport.setUp();
        ResrannovMainActivity main = ResrannovMainActivityTest.launchHome();
        System.out.println("Music API stand-in: " + System.getProperty("resrannov.api"));
        System.out.println("Screen of " + main.getTitle() + ":");
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped with its whole subtree, so texts under a GONE or
        // INVISIBLE parent never print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts print depth first in child order, and empty TextViews are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
