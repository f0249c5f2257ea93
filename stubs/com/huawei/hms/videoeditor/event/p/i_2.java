// Stands in for the Huawei Video Editor SDK's event logger i_2: b error, d debug; a is the log level
// and a(msg) the message as it is logged; a_2 wraps a logged exception with its logged cause chain.
package com.huawei.hms.videoeditor.event.p;

import android.util.Log;

public final class i_2 {
    private static final String TAG = "VideoEditorEvent";

    public static int a = Log.INFO;

    public static String a(String msg) {
        return String.valueOf(msg);
    }

    public static void b(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static final class a_2 extends Throwable {
        public a_2 b;
        private String message;

        public a_2(Throwable source) {
            super(source.getClass().getName());
        }

        public void a(String message) {
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }
}
