package strings;

/**
 * String-building outline (own code under this name).
 */
public final class StringBuilders {

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
