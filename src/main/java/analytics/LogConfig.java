package analytics;

/**
 * The analytics log's level and switch.
 */
public final class LogConfig {
    public int level;
    public boolean enabled;
}
