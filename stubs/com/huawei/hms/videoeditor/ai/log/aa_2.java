/*
 * Stands in for the log class of the Huawei Video Editor AI SDK (com.huawei.hms.videoeditor.ai.log,
 * obfuscated name aa_2): c logs an error, d an info line, e a warning; a is the log level.
 */
package com.huawei.hms.videoeditor.ai.log;

import android.util.Log;

public final class aa_2 {
    private static final String TAG = "VideoEditorAI";
    /** Log level read by the callers before debug lines. */
    public static int a = 3;

    public static void c(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.w(TAG, String.valueOf(message));
    }
}
