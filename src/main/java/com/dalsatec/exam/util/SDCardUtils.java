/*
 * Writes a bitmap as a full-quality JPEG into the external cache folder and reports whether it
 * worked. It returns false rather than throwing when an argument is missing, storage is
 * unavailable or writing fails.
 */
package com.dalsatec.exam.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *      Saves bitmaps to the app's external cache directory.
 */
public class SDCardUtils {

	/**
	 * 将 bitmap 以 JPEG 格式保存到 context.getExternalCacheDir()/fileName, 成功返回 true
	 */
	public static boolean saveBitmapToSDCardCacheDir(Bitmap bitmap, String fileName, Context context) {
		if (bitmap == null || fileName == null || context == null) {
			return false;
		}
		// This is null when external storage is not available, and the save is then given up.
		File dir = context.getExternalCacheDir();
		if (dir == null) {
			return false;
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(new File(dir, fileName));
			// The result is whatever compress reports, so a file that was opened but not encoded
			// still yields false.
			boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			return ok;
		} catch (IOException e) {
			ToolLog.e("SDCardUtils", e.getMessage());
			return false;
		} finally {
			// Closing here releases the file on success and on failure alike.
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
