/*
 * Starts a StringBuilder holding the given text; a null start throws.
 */
package strings;

/**
 * String-building helper.
 */
public final class CollectionUtils {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
