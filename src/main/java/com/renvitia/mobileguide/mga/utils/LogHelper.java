package com.renvitia.mobileguide.mga.utils;

import android.util.Log;

/**
 * Log wrapper: writes through {@link android.util.Log} with the caller's tag.
 */
public final class LogHelper {

    private LogHelper() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
