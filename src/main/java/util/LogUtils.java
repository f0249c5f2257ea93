/*
 * Starts a builder from a prefix, then appends an exception's message to it and writes the result
 * to the editor's error log.
 */
package util;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

/** Log helpers of the editor's utilities. */
public final class LogUtils {
    public static StringBuilder newBuilder(String text) {
        // String.valueOf turns a null text into "null" instead of throwing.
        return new StringBuilder(String.valueOf(text));
    }

    public static void logException(Exception e, StringBuilder builder) {
        builder.append(e.getMessage());
        EditorLog.error(builder.toString());
    }
}
