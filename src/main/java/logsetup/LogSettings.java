package logsetup;

import analytics.LogConfig;

/** The analytics SDK's log settings. */
public final class LogSettings {
    public static final LogConfig config = new LogConfig();
}
