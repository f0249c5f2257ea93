package app.util;

import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

/**
 * Helper class for date parsing
 */
public final class SlashDateParser {
    
    /**
     * @return DateTimeFormatter with year-first slash date pattern
     */
    public static DateTimeFormatter yearFirstSlashDateFormatter() {
        // Year first; month and day padded to two digits.
        return DateTimeFormatter.ofPattern("yyyy/MM/dd");
    }
    
    /**
     * Parse text with the given formatter
     * @param text CharSequence to parse
     * @param dtFormatter DateTimeFormatter
     * @return TemporalAccessor
     */
    public static TemporalAccessor parseDateTime(CharSequence text, DateTimeFormatter dtFormatter) {
        // Throws DateTimeParseException when text does not match; the result is a TemporalAccessor
        // to be queried for the needed type.
        return dtFormatter.parse(text);
    }
}
