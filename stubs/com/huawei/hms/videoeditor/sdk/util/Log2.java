// Stands in for the Huawei Video Editor SDK's Log2 logger.
package com.huawei.hms.videoeditor.sdk.util;

public final class Log2 {
    private Log2() {
    }

    public static void log(String message) {
        android.util.Log.w("Log2", message);
    }
}
