package com.rainy.http.utils;

import android.util.Log;

/** The HTTP layer's log: lines go to android.util.Log. */
public final class LogUtils {
    private LogUtils() {}

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(Throwable e) {
        Log.e("LogUtils", String.valueOf(e.getMessage()), e);
    }
}
