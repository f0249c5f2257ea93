package android.support.v4.media;

/**
 * String-building outlines (own code under this name; R8 merged them here).
 */
public final class b_2 {

    public static String a(String before, int value, String after) {
        return before + value + after;
    }
}
