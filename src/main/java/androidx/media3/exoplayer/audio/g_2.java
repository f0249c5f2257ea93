package androidx.media3.exoplayer.audio;

/**
 * String-building helpers.
 */
public final class g_2 {

    /** Appends the value, the character and the next text. */
    public static void e(StringBuilder builder, String value, char quote, String next) {
        builder.append(value);
        builder.append(quote);
        builder.append(next);
    }

    /** Appends the first value, the text, the second value and the next text. */
    public static void d(StringBuilder builder, int value, String text, int second, String next) {
        builder.append(value);
        builder.append(text);
        builder.append(second);
        builder.append(next);
    }
}
