package strings;

/**
 * String-building outline (own code under this name).
 */
public final class CollectionUtils {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
