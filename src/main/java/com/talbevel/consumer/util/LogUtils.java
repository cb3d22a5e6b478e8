/*
 * Passes each debug message unchanged to Log.d, with no filtering.
 */
package com.talbevel.consumer.util;

import android.util.Log;

/**
 * Debug logging through android.util.Log.
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
