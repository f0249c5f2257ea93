package reporting;

import app.audio.event.EventInfo;

import logging.AppLogger;

/**
 * Sends the audio editor's usage events; there is no analytics service here, so each is logged.
 */
public final class StatisticsReporter {

    public static void report(EventInfo event, boolean now) {
        AppLogger.info("report " + event + (now ? " now" : ""));
    }
}
