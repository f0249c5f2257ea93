package strings;

/**
 * String-building and log-line helpers.
 */
public final class StringBuilders {

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder start(String start) {
        return new StringBuilder(start);
    }

    /** Appends the value and logs the line. */
    public static void finish(StringBuilder builder, int value) {
        builder.append(value);
        com.huawei.hms.videoeditor.sdk.util.EditorLog.error(builder.toString());
    }

    /** Logs tag + first + message + second. */
    public static void joinValues(int first, String tag, int second, String message) {
        app.util3.CommonUtils.logIntPair(first, tag, second, message);
    }
}
