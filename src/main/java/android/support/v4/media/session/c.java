package android.support.v4.media.session;

/**
 * String helper the analytics reports use to append a number to a text.
 */
public final class c {
    public static String f(String prefix, long value) {
        return prefix + value;
    }
}
