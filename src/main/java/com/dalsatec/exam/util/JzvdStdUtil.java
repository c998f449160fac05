/*
 * Shows a preview image for a video URL by passing the context, URL and view straight to
 * GlideUtil.loadImage.
 */
package com.dalsatec.exam.util;

import android.content.Context;
import android.widget.ImageView;

public class JzvdStdUtil {
    public static void loadVideoScreenshot(Context context, String url, ImageView imageView, long frameTimeMicros){
        GlideUtil.loadImage(context,url,imageView);

    }
}
