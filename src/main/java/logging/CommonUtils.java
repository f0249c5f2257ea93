/*
 * Both overloads write a warning under the caller's tag; the second overload also logs the
 * throwable.
 */
package logging;

import android.util.Log;

/**
 * Warnings of the file-transfer layer.
 */
public final class CommonUtils {
    public static void logFileWarn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logFileWarn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
