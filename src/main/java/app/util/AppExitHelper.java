/*
 * Implements press-twice-to-exit. The first call shows a toast and arms a shared ExitFlag, and a
 * call made while the flag is still armed closes the app.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import com.evlarel.ActivityStack;

public class AppExitHelper {

	private static ExitFlag exitFlag = new ExitFlag();

	public static void exitApp(Context ctx) {
		// While armed, the method uses ActivityStack.exitApp if tracked activities exist; if the
		// list is null or empty, it kills the current process directly.
		if (exitFlag.isArmed()) {
			if (ActivityStack.getInstance().getActivities()!=null) {
				if (ActivityStack.getInstance().getActivities().size() != 0) {
					ActivityStack.getInstance().exitApp();
				}
				else {
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			}
			else{
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}
		else {
			String toast = "再按一次退出程序";
			Toast.makeText(ctx, toast, Toast.LENGTH_SHORT).show();
			exitFlag.arm();
		}
	}
}
