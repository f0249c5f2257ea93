// Stands in for HMS framework's Logger: lines go to android.util.Log under the given tag.
package com.huawei.hms.framework.common;

import android.util.Log;

public final class Logger {
    private static String text(Object msg, Object... args) {
        String text = String.valueOf(msg);
        for (Object arg : args) {
            text += " " + (arg instanceof Throwable ? Log.getStackTraceString((Throwable) arg) : arg);
        }
        return text;
    }

    public static void v(String tag, Object msg, Object... args) {
        Log.v(tag, text(msg, args));
    }

    public static void d(String tag, Object msg, Object... args) {
        Log.d(tag, text(msg, args));
    }

    public static void i(String tag, Object msg, Object... args) {
        Log.i(tag, text(msg, args));
    }

    public static void w(String tag, Object msg, Object... args) {
        Log.w(tag, text(msg, args));
    }

    public static void e(String tag, Object msg, Object... args) {
        Log.e(tag, text(msg, args));
    }
}
