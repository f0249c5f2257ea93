package com.bytedance.apm.common.utility;

import android.util.Log;

/**
 * The app's shared outlines (R8 merged them under this name): a string builder started with a
 * prefix, and an error line that ends the prefix with the throwable's message.
 */
public final class c {
    public static StringBuilder S(String prefix) {
        return new StringBuilder(prefix);
    }

    public static void p0(Throwable e, StringBuilder message) {
        message.append(e.getMessage());
        Log.e("VideoEditorAI", message.toString());
    }
}
