/*
 * One shared instance for the whole process keeps a running export count and logs it on each track
 * call.
 */
package videoexport;

import logging.AppLogger;

/**
 * Counts the exports started from the template editor.
 */
public final class ExportTracker {
    private static final ExportTracker INSTANCE = new ExportTracker();

    private int count;

    private ExportTracker() {
    }

    public static ExportTracker getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized keeps concurrent increments from being lost.
     */
    public synchronized void track() {
        count++;
        AppLogger.info("template export " + count);
    }
}
