package androidx.appcompat.widget;

/**
 * The app's string-builder helper under this short name: a builder holding the two parts.
 */
public final class o_2 {
    public static StringBuilder g(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
