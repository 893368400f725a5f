/*
 * Shows text as a short- or long-duration toast, building a new Toast on each call. Calls must
 * come from a thread with a Looper, normally the main thread.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil
{
	public static void showShort(Context ctx, CharSequence text)
	{
		Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
	}
	
	public static void showLong(Context ctx, CharSequence text)
	{
		Toast.makeText(ctx, text, Toast.LENGTH_LONG).show();
	}
}
