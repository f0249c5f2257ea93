package app.strings;

/** String helper: a builder starting with the text. */
public final class LogHelper {
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(String.valueOf(text));
    }
}
