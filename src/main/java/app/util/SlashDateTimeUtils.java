package app.util;

import java.time.format.DateTimeFormatter;

/**
 * Helper class for date formatting
 */
public final class SlashDateTimeUtils {
    
    /**
     * @return DateTimeFormatter with slash datetime pattern
     */
    public static DateTimeFormatter slashDateTimeFormatter() {
        // Year first, 24-hour time, precise to the second.
        return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    }
}
