/*
 * Writes the audio editor's messages to the Android log at info level under one tag.
 */
package editorlog;

import android.util.Log;

/**
 * The audio editor's log.
 */
public final class AppLogger {
    private static final String TAG = "AudioEditor";

    private AppLogger() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
