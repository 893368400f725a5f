package app.util;

import android.util.Log;

public class LogUtil {

	public LogUtil() {
		
	}
	public static void debug(String hint, String message){
		// Skips null messages, which Log.d rejects.
		if(message!=null) {
			Log.d(hint,message);
		}
	}
}
