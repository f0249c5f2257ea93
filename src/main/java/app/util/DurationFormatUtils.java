package app.util;

import java.time.Duration;
import java.time.format.DateTimeFormatter;

/**
 * Helper class for Duration operations
 */
public final class DurationFormatUtils {
    
    /**
     * Creates a 10 minute Duration and discards it
     */
    public static void getTenMinuteDuration() {
        Duration.ofMinutes(10L);
    }
    
    /**
     * @return DateTimeFormatter with day-first datetime pattern
     */
    public static DateTimeFormatter dayFirstDateTimeFormatter() {
        // Day first, so 01/02/yyyy is 1 February; HH is 24-hour.
        return DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    }
}
