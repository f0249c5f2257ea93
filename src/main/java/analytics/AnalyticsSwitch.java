package analytics;

/**
 * Whether the kits' analytics reports are turned off.
 */
public final class AnalyticsSwitch {
    public static boolean disabled;
}
