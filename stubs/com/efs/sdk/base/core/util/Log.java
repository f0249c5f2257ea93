// Stands in for the Umeng EFS SDK's logger (com.efs.sdk.base.core.util.Log, not served): error lines
// to Android's log.
package com.efs.sdk.base.core.util;

public final class Log {
    public static void e(String msg) {
        android.util.Log.e("efs", String.valueOf(msg));
    }
}
