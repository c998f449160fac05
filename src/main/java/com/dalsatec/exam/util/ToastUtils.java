/*
 * Shows short or long toasts with the application context kept by Utils, so Utils.init must have
 * run before either call.
 */
package com.dalsatec.exam.util;

import android.widget.Toast;

/**
 * Toasts shown with the application's context.
 */
public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
