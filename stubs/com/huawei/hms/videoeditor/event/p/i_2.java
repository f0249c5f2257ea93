// Stand-in for the Huawei video editor SDK's analytics log (outside code that can't be had): lines
// under one tag; a_2 wraps an exception whose message is kept safe for logging.
package com.huawei.hms.videoeditor.event.p;

import android.util.Log;

public final class i_2 {
    private static final String TAG = "HVEAnalytics";

    /** The log level in force (3: debug). */
    public static int a = 3;

    public static String a(String message) {
        return message == null ? "" : message;
    }

    public static void b(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static final class a_2 extends Exception {
        private String safeMessage;
        /** The wrapped cause. */
        public a_2 b;

        public a_2(Throwable cause) {
            super(cause);
        }

        public void a(String message) {
            this.safeMessage = message;
        }

        @Override
        public String getMessage() {
            return safeMessage;
        }
    }
}
