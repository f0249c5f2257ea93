package androidx.appcompat.view.menu;

import logging.Logger2;

/**
 * Shared outline (R8 merged it under this name): an error line of a message and the exception's
 * message.
 */
public final class a_2 {
    public static void h(String message, Exception e) {
        Logger2.error(message + e.getMessage());
    }

    /** A debug line of a label and a count. */
    public static void g(String label, int value) {
        Logger2.debug(label + value);
    }
}
