/*
 * Formats a second count as zero-padded clock text, clamping negative counts to zero.
 */
package timeformat;

import java.util.Locale;

/**
 * Recording time as text: "mm:ss", or "HH:mm:ss" with hours.
 */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(long seconds, boolean withHours) {
        long s = Math.max(0L, seconds);
        if (withHours) {
            // 3725 seconds gives 01:02:05, and the hours never wrap.
            return String.format(Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
        }
        // Minutes are not capped at 59, so 3725 seconds gives 62:05.
        return String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }
}
