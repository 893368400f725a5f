/*
 * Builds a File path for a new JPEG named multi_image_ plus a timestamp. The path is in the public
 * Pictures directory when external storage is mounted, and in the app's cache directory otherwise.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageFileFactory
{
	public static File createImageFile(Context ctx)
	{
		File storageDir;
		final String MULTI_IMAGE = "multi_image_";
		String imageFileName = null;
		// check if available to using libary function
		// otherwise, using cache dir
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			// The timestamp has one-second resolution, so two calls in the same second return the
			// same path. Only a File object is built; nothing is created on disk.
			String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
			imageFileName = MULTI_IMAGE + timeStamp;
			return new File(storageDir, imageFileName + ".jpg");
		}
		else
		{
			storageDir = ctx.getCacheDir();
			String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
			imageFileName = MULTI_IMAGE + timeStamp;
			return new File(storageDir, imageFileName + ".jpg");
		}
		
	}
}
