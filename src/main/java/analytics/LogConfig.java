package analytics;

/** The analytics SDK's log settings. */
public final class LogConfig {
    public int level;
    public boolean enabled;
}
