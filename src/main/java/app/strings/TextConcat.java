package app.strings;

/** String helper: text followed by a number. */
public final class TextConcat {
    public static String concat(String text, int value) {
        return text + value;
    }
}
