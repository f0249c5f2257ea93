package text;

/**
 * String-building outline (own code under this name).
 */
public final class TextUtil {

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
