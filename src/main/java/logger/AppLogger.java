/*
 * Writes messages at info level under one fixed tag.
 */
package logger;

import android.util.Log;

public final class AppLogger {

    public static void log(String message) {
        // String.valueOf turns a null message into "null".
        Log.i("VideoEditor", String.valueOf(message));
    }
}
