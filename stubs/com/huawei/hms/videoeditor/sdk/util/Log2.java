// Stands in for the Huawei Video Editor SDK's Log2 logger.
package com.huawei.hms.videoeditor.sdk.util;

public final class Log2 {
    private Log2() {
    }

    public static void log(String message) {
        android.util.Log.w("Log2", message);
    }

    public static void info(String message) {
        android.util.Log.i("Log2", message);
    }

    public static void debug(String message) {
        android.util.Log.d("Log2", message);
    }

    public static void warn(String message) {
        android.util.Log.w("Log2", message);
    }

    public static void error(String message, Exception error) {
        android.util.Log.e("Log2", message, error);
    }
}
