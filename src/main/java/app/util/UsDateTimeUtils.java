package app.util;

import java.time.format.DateTimeFormatter;

/**
 * Helper class for date formatting
 */
public final class UsDateTimeUtils {
    
    /**
     * @return DateTimeFormatter with month-first date-time pattern
     */
    public static DateTimeFormatter usDateTimeFormatter() {
        // Month first, 24-hour time.
        return DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
    }
}
