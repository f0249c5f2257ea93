package common;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collection and string helpers.
 */
public class CollectionUtils {

    /** The text of the value, "" for null. */
    public static String toSafeString(Object value) {
        return value == null ? "" : value.toString();
    }

    /** A new list holding the items, empty for null. */
    public static <T> ArrayList<T> copyList(Collection<? extends T> items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }
}
