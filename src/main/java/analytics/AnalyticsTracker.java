package analytics;

import logging.AppLogger;

/**
 * Records the outcome of an audio ability (its name and whether it succeeded) in the log.
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    public static void trackEvent(app.audio.event.AudioAbilityEventInfo event, String ability) {
        AppLogger.info("ability " + ability + ": " + event);
    }

    public static void report(String ability, boolean success) {
        AppLogger.info("ability " + ability + (success ? " succeeded" : " failed"));
    }
}
