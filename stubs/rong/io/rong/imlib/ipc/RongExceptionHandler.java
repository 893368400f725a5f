// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imlib.ipc;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception and hands it on to the handler that was the default before this
 * one, so the crash still ends the process as usual.
 */
public class RongExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "RongExceptionHandler";

    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    public RongExceptionHandler(Context context) {
        this.context = context;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + context.getPackageName() + ", thread " + thread.getName(), ex);
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
