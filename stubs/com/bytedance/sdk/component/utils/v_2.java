// Stands in for the log helper of ByteDance's component SDK (not served): lines go to android.util.Log.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class v_2 {
    public static void yo(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void b(Throwable e) {
        Log.w("TTSDK", e);
    }
}
