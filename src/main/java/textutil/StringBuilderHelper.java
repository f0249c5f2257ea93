/*
 * Builders for log lines; String.valueOf turns a null start into the text "null" rather than
 * throwing.
 */
package textutil;

/** String-building helpers of the export's log lines. */
public final class StringBuilderHelper {
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(String.valueOf(text));
    }

    /**
     * Example: (5, "took ", "ms") gives "took 5ms".
     */
    public static StringBuilder newBuilderWithValue(long value, String before, String after) {
        return new StringBuilder(String.valueOf(before)).append(value).append(after);
    }
}
