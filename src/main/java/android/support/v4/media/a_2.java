package android.support.v4.media;

import logging.Logger2;

/**
 * String-building outlines (own code under this name).
 */
public final class a_2 {

    /** Logs the message with the exception's text appended. */
    public static void g(Exception e, StringBuilder message) {
        message.append(e.getMessage());
        Logger2.error(message.toString());
    }

    /** Appends two parts and returns the text. */
    public static String e(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
