/*
 * Returns a fresh StringBuilder already holding the start text.
 */
package helper;

public final class LogHelper {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
