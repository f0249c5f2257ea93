package androidx.appcompat.view.menu;

import java.util.HashMap;

/**
 * Map-filling outline (own code under this name, as the callers name it): puts key to value and
 * hands back the next key, so a chain of calls fills a table.
 */
public final class a_2 {

    public static Integer d(int value, HashMap map, int key, int nextKey) {
        map.put(key, value);
        return nextKey;
    }
}
