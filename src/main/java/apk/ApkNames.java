package apk;

/** String helper: appends a number and an ending and returns the whole. */
public final class ApkNames {
    public static String finishWith(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
