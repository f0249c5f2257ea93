package logs;

import com.huawei.hms.videoeditor.sdk.util.f;

/**
 * Log lines with a value: a builder that starts with one, and info and error lines.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static StringBuilder builderWithValue(long value, String before, String after) {
        return new StringBuilder(String.valueOf(before)).append(value).append(after);
    }

    public static void logInfo(String message, int value) {
        f.e(message + value);
    }

    public static void logError(Throwable error, String message) {
        f.c(message, error);
    }
}
