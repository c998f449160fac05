package com.dalsatec.exam.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Colours the status bar and picks dark or light status bar text to stay readable on it.
 */
public class StatusBarUtil {

    public static void setStatusBarFontAndBack(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().setStatusBarColor(color);
            int r = (color >> 16) & 0xff, g = (color >> 8) & 0xff, b = color & 0xff;
            boolean light = r * 299 + g * 587 + b * 114 > 186000;
            activity.getWindow().getDecorView().setSystemUiVisibility(light ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
        }
    }
}
