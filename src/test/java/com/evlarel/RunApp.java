/*
 * Walks the app from its launcher screen, printing each screen's class name and visible texts. It
 * then builds whatever activity that screen started and repeats, stopping once a screen starts
 * nothing within ten seconds. Every screen is driven only by its own startup code and the running
 * server's replies.
 */
package com.evlarel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evlarel.activity.FirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: `mvn -B test -Dtest=RunApp` starts the app from its launcher against the server named
 * by evlarel.server (already running) and prints each screen it shows, with the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        // setup takes the activity through create, start and resume to a visible state, as a
        // launch would.
        Activity screen = Robolectric.buildActivity(FirstActivity.class).setup().get();
        while (screen != null) {
            System.out.println("== " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
            Intent next = null;
            // This polls for up to ten seconds, idling the main looper each pass so posted work
            // and network callbacks can start the next activity. The 20 ms sleep gives background
            // threads time to finish.
            for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(screen).getNextStartedActivity();
                Thread.sleep(20);
            }
            // The next activity is built with the started intent, so its extras reach it. A class
            // that is not an Activity makes asSubclass throw.
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void print(View view) {
        // Views that are not VISIBLE are skipped together with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is tested first because it is a subclass of TextView. Fields print their hint
        // and current text in brackets, even when empty.
        if (view instanceof EditText) {
            System.out.println("  [" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
