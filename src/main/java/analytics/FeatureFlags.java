package analytics;

/** Whether analytics reporting is on; it is off until something turns it on. */
public final class FeatureFlags {
    public static final Flag enabled = new Flag();

    public static final class Flag {
        private volatile boolean on;

        public boolean isEnabled() {
            return on;
        }
    }
}
