package com.huawei.hms.videoeditor.sdk.util;

import android.util.Log;

import java.util.regex.Pattern;

/**
 * The editor's logger: errors (alone, with a detail or with their cause), warnings and info.
 */
public final class EditorLog {
    private static final String TAG = "VideoEditor";

    /** The "{}" placeholder of formatted log lines. */
    public static final Pattern PLACEHOLDER = Pattern.compile("\\{}");

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String msg, String detail) {
        Log.e(TAG, msg + " " + detail);
    }

    public static void error(String msg, Throwable cause) {
        Log.e(TAG, String.valueOf(msg), cause);
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
