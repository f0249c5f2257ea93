package com.huawei.hms.videoeditor.sdk.util;

import android.util.Log;

import java.util.regex.Pattern;

/**
 * The editor's logger: a error, g warning, e info, c error with its cause, b a message with a
 * detail.
 */
public final class f {
    private static final String TAG = "VideoEditor";

    /** The "{}" placeholder of formatted log lines. */
    public static final Pattern a = Pattern.compile("\\{}");

    public static void a(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void b(String msg, String detail) {
        Log.e(TAG, msg + " " + detail);
    }

    public static void c(String msg, Throwable cause) {
        Log.e(TAG, String.valueOf(msg), cause);
    }

    public static void e(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void g(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
