package report;

import android.util.Log;

/** Records an AI kit's error message in the log. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        Log.e("ErrorReporter", String.valueOf(message));
    }
}
