package app.logging;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

/** The editor's utility log, written through the editor logger. */
public final class AppLogger {
    public static void log(String msg) {
        EditorLog.error(msg);
    }
}
