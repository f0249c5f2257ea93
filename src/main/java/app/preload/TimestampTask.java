package app.preload;

import app.analytics.AnalyticsReporter;
import analytics.events.StartupEvent;

// Reports a startup event stamped with the current time.
public final class TimestampTask implements Runnable {
    @Override
    public void run() {
        StartupEvent startupEvent = new StartupEvent();
        // Wall-clock milliseconds, so the value moves if the device clock changes.
        startupEvent.timeStamp = System.currentTimeMillis();
        AnalyticsReporter.INSTANCE.report(startupEvent);
    }
}
