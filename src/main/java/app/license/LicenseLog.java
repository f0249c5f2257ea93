/*
 * Writes the licence module's messages to logcat under the tag License, at info or error level.
 */
package app.license;

import android.util.Log;

/**
 * The licence module's log.
 */
public final class LicenseLog {
    public static int level = Log.INFO;

    public static void log(String msg) {
        Log.i("License", msg);
    }

    public static void error(String msg) {
        Log.e("License", msg);
    }
}
