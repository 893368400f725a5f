/*
 * arm sets the flag and posts ResetExitFlagTask to the main looper to run after WINDOW_MILLIS;
 * isArmed only reads the flag. Each call to arm posts another task.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 双击退出的标志：arm() 之后的两秒内再按一次返回键即退出。
 */
public class ExitFlag {

    private static final long WINDOW_MILLIS = 2000;

    boolean flag;

    public boolean isArmed() {
        return flag;
    }

    public void arm() {
        flag = true;
        new Handler(Looper.getMainLooper()).postDelayed(new ResetExitFlagTask(this), WINDOW_MILLIS);
    }
}
