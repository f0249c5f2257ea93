package app.util;

import java.time.Duration;

/**
 * Timeouts of the AI recommendation client.
 */
public final class p_2 {

    /** How long the chat client waits for the streamed answer. */
    public static Duration k() {
        return Duration.ofMinutes(2);
    }
}
