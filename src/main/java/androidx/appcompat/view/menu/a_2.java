package androidx.appcompat.view.menu;

import java.util.HashMap;
import logging.Logger2;

/**
 * Map, log and string-building helpers.
 */
public final class a_2 {

    /** Puts key to value and hands back the next key, so a chain of calls fills a table. */
    public static Integer d(int value, HashMap map, int key, int nextKey) {
        map.put(key, value);
        return nextKey;
    }

    /** Logs an error line of a message and the exception's message. */
    public static void h(String message, Exception e) {
        Logger2.error(message + e.getMessage());
    }

    /** A debug line of a label and a count. */
    public static void g(String label, int value) {
        Logger2.debug(label + value);
    }

    /** Appends the text, the value and the next text. */
    public static void i(StringBuilder builder, String text, long value, String next) {
        builder.append(text);
        builder.append(value);
        builder.append(next);
    }
}
