package app.analytics;

/**
 * Holder-class singleton: INSTANCE is created on first access to InstanceHolder, with enabled
 * starting false.
 */
public final class ConfigHolder {

    public boolean enabled = false;

    public static final class InstanceHolder {

        public static final ConfigHolder INSTANCE = new ConfigHolder();
    }
}
