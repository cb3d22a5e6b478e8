/*
 * Both getters build a new DisplayMetrics from the default display of the context's window service
 * on every call. Nothing is cached, so each call reads the size at that moment.
 */
package com.talbevel.consumer.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Size of the window the app draws in, in pixels.
 */
public class DispalyUtil {

    public static int getWindowWidth(Context context) {
        return getMetrics(context).widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return getMetrics(context).heightPixels;
    }

    /**
     * Width and height come from two separate calls, so each getter queries the display again.
     */
    private static DisplayMetrics getMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
