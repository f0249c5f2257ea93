/*
 * Static helpers that build text, one of which logs it.
 */
package android.support.v4.media;

import logging.Logger2;

/**
 * String-building helpers.
 */
public final class a_2 {

    /**
     * Changes the builder passed in and returns its whole text.
     */
    public static String e(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /** Logs the message with the exception's text appended. */
    public static void g(Exception e, StringBuilder message) {
        // Changes the builder passed in; a null exception message adds the text "null".
        message.append(e.getMessage());
        Logger2.error(message.toString());
    }

    public static StringBuilder f(String before, int value, String after) {
        return new StringBuilder(before).append(value).append(after);
    }
}
