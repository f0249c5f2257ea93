package androidx.camera.core.impl;

/**
 * String-building outline (own code under this name, as the callers name it).
 */
public final class a_2 {

    /** Appends the value and the closing character and returns the text. */
    public static String d(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
