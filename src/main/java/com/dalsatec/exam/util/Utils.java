/*
 * Keeps the application context and, built from it once in init, the preference helper and the
 * object cache. Every getter returns null, and getScale throws, until init has run.
 */
package com.dalsatec.exam.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalsatec.exam.config.CommonConfig;

import java.io.File;

/**
 * Holds the application context and the shared helpers made from it at start-up.
 */
public class Utils {

    private static Context context;
    private static SharePreferenceHelper sharePreferenceHelper;
    private static ACache aCache;

    public static void init(Context ctx) {
        // The application context is kept so that a static field never holds on to an activity.
        context = ctx.getApplicationContext();
        sharePreferenceHelper = new SharePreferenceHelper(context, CommonConfig.SP_DEFAULT_NAME);
        // The cache lives in an ACache folder inside the app's internal cache directory.
        aCache = new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public static Context getContext() {
        return context;
    }

    public static SharePreferenceHelper getSharePreferenceHelper() {
        return sharePreferenceHelper;
    }

    public static ACache getACache() {
        return aCache;
    }

    /**
     * This is the display density factor, for example 2.0 on a 320 dpi screen, so dp × getScale()
     * gives pixels.
     */
    public static float getScale() {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Housekeeping before a screen is left: hides the soft keyboard. The caller finishes the
     * activity itself.
     */
    public static void finishThis(Context ctx) {
        // A context that is not an activity, or an activity with no focused view, leaves the
        // keyboard as it is.
        if (ctx instanceof Activity) {
            View focus = ((Activity) ctx).getCurrentFocus();
            if (focus != null) {
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}
