package analytics;

/**
 * Whether analytics reporting is on (it is, unless switched off).
 */
public final class FeatureFlags {
    public static final FeatureFlags enabled = new FeatureFlags();

    private volatile boolean on = true;

    public boolean isEnabled() {
        return on;
    }
}
