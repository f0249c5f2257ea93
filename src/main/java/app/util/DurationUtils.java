package app.util;

import java.time.Duration;

/**
 * Helper class for Duration operations
 */
public final class DurationUtils {
    
    /**
     * @return Duration of 30 minutes
     */
    public static Duration thirtyMinutes() {
        // 30 minutes, i.e. 1800 seconds.
        return Duration.ofMinutes(30L);
    }
}
