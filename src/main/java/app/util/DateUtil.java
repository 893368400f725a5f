/*
 * Formats millisecond timestamps as date strings and reports the day a file was last modified.
 */
package app.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
	public DateUtil() {

	}

	public static String formatTime(long time, String formatString)
	{
		// A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
		// output uses the device's default time zone.
		SimpleDateFormat format = new SimpleDateFormat(formatString, Locale.CHINA);
		return format.format(new Date(time));
	}

	public static String formatDate(long time)
	{
		return formatTime(time, "yyyy-MM-dd");
	}

	public static String getFileModifiedDate(String filePath)
	{
		File file = new File(filePath);
		// A missing file returns a fixed date string rather than null, so callers always receive a
		// formatted date.
		if(file.exists())
			return formatDate(file.lastModified());
		else
			return "1970-01-01";
	}
}
