// Part of the plain stand-in for the Rong IM SDK.
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The chat kit's context: the application context given to RongIM.init.
 */
public class RongContext extends ContextWrapper {
    private static RongContext instance;

    private RongContext(Context base) {
        super(base);
    }

    static void init(Context context) {
        instance = new RongContext(context.getApplicationContext());
    }

    public static RongContext getInstance() {
        return instance;
    }
}
