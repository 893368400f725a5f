/*
 * Checks the double-back exit. The first back shows a prompt toast, and a back after the window
 * has passed prompts again. A back within the window calls System.exit(0), which is trapped by a
 * temporary SecurityManager, and every activity the app tracks must be finishing.
 */
package com.evlarel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import com.evlarel.ActivityStack;
import com.evlarel.AppTest;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ExitTest extends AppTest {

    private static void back(Activity activity) {
        // Only a key-down event is sent, with no key-up after it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    @SuppressWarnings("removal")
    public void aSecondBackWithinTheWindowEndsTheApp() {
        MainActivity main = login();
        int toasts = ShadowToast.shownToastCount();
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // Once the window has passed, back asks again instead of exiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        back(main);
        // Two toasts since the count was taken mean both backs only prompted.
        assertEquals(toasts + 2, ShadowToast.shownToastCount());

        SecurityManager previous = System.getSecurityManager();
        // Every permission check is allowed and only exit is refused. The exception carries the
        // status, so the test can check for 0 while the JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            back(main);
            fail("the process did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The previous manager is restored even when the assertion fails, so later tests can
            // exit normally.
            System.setSecurityManager(previous);
        }
        // The app must finish every tracked activity before exiting.
        for (Activity activity : ActivityStack.getInstance().getActivities()) {
            assertTrue(activity.isFinishing());
        }
    }
}
