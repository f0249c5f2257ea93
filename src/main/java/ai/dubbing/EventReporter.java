package ai.dubbing;

import app.audio.report.DubbingReport;

import logging.AppLogger;

/**
 * Sends the dubbing reports; there is no analytics service here, so each report is logged.
 */
public final class EventReporter {
    public static final EventReporter instance = new EventReporter();

    public final void report(DubbingReport report) {
        AppLogger.info("report " + report.apiName + " status " + report.statusCode + " result " + report.resultDetail);
    }
}
