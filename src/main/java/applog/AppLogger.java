package applog;

import com.huawei.hms.videoeditor.sdk.util.f;

/** The audio engine's log, written through the editor logger. */
public final class AppLogger {
    public static void info(String msg) {
        f.e(msg);
    }

    public static void error(String msg, Throwable cause) {
        f.c(msg, cause);
    }

    public static void log(String msg) {
        f.e(msg);
    }
}
