package applog;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

/** The audio engine's log, written through the editor logger. */
public final class AppLogger {
    public static void info(String msg) {
        EditorLog.info(msg);
    }

    public static void error(String msg, Throwable cause) {
        EditorLog.error(msg, cause);
    }

    public static void log(String msg) {
        EditorLog.info(msg);
    }
}
