// Stands in for the GroMore ad SDK's log helper (obfuscated qp_2; the ad SDK is not served): a tag
// and a message, written to the log.
package com.bytedance.msdk.b.nr;

public final class qp_2 {
    public static void b(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
