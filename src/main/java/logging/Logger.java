package logging;

import android.util.Log;

/**
 * The analytics events' log: a message and its value on one line.
 */
public final class Logger {

    public static void log(String message, String value) {
        Log.d("VideoEditorKit", message + value);
    }

    public static void log(String message) {
        Log.d("VideoEditorKit", message);
    }
}
