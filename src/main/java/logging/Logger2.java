/*
 * Each method writes one line under one fixed tag; d and debug write at debug level, while e,
 * error and log all write at error level.
 */
package logging;

import android.util.Log;

/**
 * The kits' log: one line per call under a single tag.
 */
public final class Logger2 {
    private static final String TAG = "VideoEditorKit";
    /** The log level callers read before debug lines. */
    public static int level = 3;

    public static void d(String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String message, String detail) {
        // Concatenation joins the two parts with no separator; a null part prints as "null".
        Log.e(TAG, message + detail);
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void exception(Throwable e) {
        // The line is the throwable's message, or "null" when it has none, and the stack trace is
        // logged with it; a null e throws NullPointerException.
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
