/*
 * Thin wrapper over Log.d that drops null messages instead of passing them on.
 */
package app.util;

import android.util.Log;

public class LogUtil {

	public LogUtil() {
		
	}
	public static void debug(String tag, String message){
		if(message!=null) {
			Log.d(tag,message);
		}
	}
}
