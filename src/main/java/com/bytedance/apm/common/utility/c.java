package com.bytedance.apm.common.utility;

import android.util.Log;

/**
 * The app's shared outlines (R8 merged them under this name): a string builder started with a
 * prefix, an error line that ends the prefix with the throwable's message, and the AI kits' result
 * line (cost, file, api name, result code).
 */
public final class c {
    public static StringBuilder S(String prefix) {
        return new StringBuilder(prefix);
    }

    public static void p0(Throwable e, StringBuilder message) {
        message.append(e.getMessage());
        Log.e("VideoEditorAI", message.toString());
    }

    public static void Z0(long cost, String path, String apiName, String code) {
        Log.i("VideoEditorAI", apiName + " result " + code + " cost " + cost + " ms: " + path);
    }
}
