package logsetup;

import analytics.LogConfig;

public final class LogSettings {
    public static final LogConfig config = new LogConfig();
}
