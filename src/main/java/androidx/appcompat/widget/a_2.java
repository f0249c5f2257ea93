package androidx.appcompat.widget;

/**
 * String-building helper.
 */
public final class a_2 {

    /** Appends the value, the character, the next text and the last text. */
    public static void g(StringBuilder builder, String value, char quote, String next, String last) {
        builder.append(value);
        builder.append(quote);
        builder.append(next);
        builder.append(last);
    }
}
