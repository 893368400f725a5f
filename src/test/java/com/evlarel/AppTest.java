/*
 * Gives subclasses a logged-out start and helpers for moving through screens. type and click act
 * on views, waitUntil and settle pump the main looper so queued responses get delivered, and open
 * and next take over the activity a screen has just started. loginMain chains these from the
 * launcher through the login screen. offline swaps the shared request queue for one that fails
 * every request while a callback runs. The helpers are static so other test classes can call them.
 */
package com.evlarel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evlarel.activity.FirstActivity;
import com.evlarel.activity.MainActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;

import app.config.ApiUrls;
import app.config.AppConfig;

import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/**
 * Base of the job tests: the replacement server runs in this JVM on the port of evlarel.server,
 * back at its seed data before each test, and the app is driven through its own screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";

    @Before
    public void startServer() {
        StubServer.start(URI.create(ApiUrls.baseUrl).getPort());
        StubServer.reset();
        // These are static fields that outlive a test, so clearing them keeps one test's login
        // from carrying into the next.
        AppConfig.accessToken = null;
        AppConfig.sessionCookie = null;
    }

    /** Runs the main looper, where Volley and the chat stand-in answer, until cond holds (10 s at most). */
    public static void waitUntil(String what, BooleanSupplier cond) {
        // The deadline is only checked after the condition fails, so a condition already true on
        // the first pass returns even if idling took longer than 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs action with the app's requests failing as with no network, then puts the app's queue back. */
    public static void offline(Runnable action) {
        RequestQueue online = ServerApplication.requestQueue;
        // The replacement network throws NoConnectionError for every request, so requests fail
        // through Volley's normal error callbacks.
        ServerApplication.requestQueue = new RequestQueue(new NoCache(), request -> {
            throw new NoConnectionError();
        });
        ServerApplication.requestQueue.start();
        try {
            action.run();
        } finally {
            ServerApplication.requestQueue.stop();
            ServerApplication.requestQueue = online;
        }
    }

    /** Lets answers already on their way arrive, for checks that nothing happens. */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for from to start an activity of type cls, and creates, starts and resumes it. */
    public static <T extends Activity> ActivityController<T> open(Activity from, Class<T> cls) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the one-element array keeps
        // the first non-null intent for the checks after the loop.
        waitUntil(cls.getSimpleName(), () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertTrue("started " + started[0], started[0].getComponent().getClassName().equals(cls.getName()));
        // setup runs the lifecycle up to resumed on an activity built from the recorded intent, so
        // the extras the previous screen put in reach the new one.
        return Robolectric.buildActivity(cls, started[0]).setup();
    }

    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        return open(from, cls).get();
    }

    /** Starts the app from its launcher and returns the screen the splash goes on to. */
    public static <T extends Activity> T launch(Class<T> expected) {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        return next(first, expected);
    }

    /** Logs in as the seed courier through the login screen; returns the main screen's controller. */
    public static ActivityController<MainActivity> loginMain() {
        Activity login = launch(com.evlarel.activity.LoginActivity.class);
        type(login, R.id.etAccount_activity_login, PHONE);
        type(login, R.id.etPassword_activity_login, PASSWORD);
        click(login, R.id.tvLogin_activity_login);
        return open(login, MainActivity.class);
    }

    public static MainActivity login() {
        return loginMain().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        // performClick returns false when no click listener is set, so a view that ignores taps
        // fails here. The idle then runs any work the click posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Row i of list as its adapter makes it. */
    public static View row(ListView list, int i) {
        // A null convertView makes the adapter build a fresh row, which also works for rows that
        // were never laid out.
        return list.getAdapter().getView(i, null, list);
    }

    public static String cell(ListView list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    /** A fling to the end of list that comes to rest there, with the footer row on screen. */
    public static void scrollToEnd(ListView list) {
        // Nothing really scrolls in these tests, so the list's own scroll listener is read from
        // the private mOnScrollListener field and called by hand.
        AbsListView.OnScrollListener l = ReflectionHelpers.getField(list, "mOnScrollListener");
        int count = list.getAdapter().getCount();
        // Reporting first visible 0 with visible count equal to total count puts every row on
        // screen, including the last. For 11 items the call is onScroll(list, 0, 11, 11). The idle
        // state that follows signals that the fling has ended.
        l.onScroll(list, 0, count, count);
        l.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** Waits until the latest toast is text. */
    public static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
