package com.huawei.hms.videoeditor.sdk.util;

import android.util.Log;

/**
 * The editor's logger.
 */
public final class f {

    private static final String TAG = "VideoEditor";

    private f() {
    }

    public static void a(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
