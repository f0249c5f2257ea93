package logs;

/** String helper: a builder starting with the text. */
public final class LogHelper {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(String.valueOf(text));
    }
}
