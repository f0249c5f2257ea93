/*
 * Joins a prefix and an int written in decimal, so "v" and 3 give "v3".
 */
package util;

public final class Strings {
    private Strings() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
