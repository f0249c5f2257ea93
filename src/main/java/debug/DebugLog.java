/*
 * Forwards every debug line to EditorLog.info; the two-argument form joins tag and message with no
 * separator.
 */
package debug;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

/** Debug lines of the device checks. */
public final class DebugLog {
    public static void log(String msg) {
        EditorLog.info(msg);
    }

    public static void log(String tag, String msg) {
        EditorLog.info(tag + msg);
    }

    public static void info(String msg) {
        EditorLog.info(msg);
    }
}
