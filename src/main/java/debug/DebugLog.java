package debug;

import com.huawei.hms.videoeditor.sdk.util.f;

/** Debug lines of the device checks. */
public final class DebugLog {
    public static void log(String msg) {
        f.e(msg);
    }

    public static void log(String tag, String msg) {
        f.e(tag + msg);
    }

    public static void info(String msg) {
        f.e(msg);
    }
}
