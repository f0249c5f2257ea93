package tracking;

import logging.AppLogger;

/**
 * The template pages' tracker: reset when the replace page is left.
 */
public final class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void reset() {
        AppLogger.info("tracker reset");
    }
}
