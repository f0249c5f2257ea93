package app.logging;

import com.huawei.hms.videoeditor.sdk.util.f;

/** The editor's utility log, written through the editor logger. */
public final class AppLogger {
    public static void log(String msg) {
        f.a(msg);
    }
}
