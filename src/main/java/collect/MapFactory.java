/*
 * Hands out a new empty, mutable HashMap typed by the caller's key and value.
 */
package collect;

import java.util.HashMap;
import java.util.Map;

public final class MapFactory {
    public static <K, V> Map<K, V> newMap() {
        return new HashMap<>();
    }
}
