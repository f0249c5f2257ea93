package helpers;

import java.util.HashMap;
import java.util.Map;

/**
 * Map and string-building helpers.
 */
public final class StringHelper {

    /** A mutable map of the two pairs, in order. */
    public static Map<String, String> mapOf(String k1, String v1, String k2, String v2) {
        Map<String, String> map = new HashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }

    /** The text followed by the number. */
    public static String concat(String text, int value) {
        return text + value;
    }
}
