package android.support.v4.media;

/**
 * String-building helper: text, a number and text.
 */
public final class b_2 {

    public static String a(String before, int value, String after) {
        return before + value + after;
    }
}
