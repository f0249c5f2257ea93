package app.analytics;

/**
 * Holder-class singleton: INSTANCE is created on first access to InstanceHolder, with haClosed
 * (HA reporting closed) starting false.
 */
public final class ConfigHolder {

    public boolean haClosed = false;

    public static final class InstanceHolder {

        public static final ConfigHolder INSTANCE = new ConfigHolder();
    }
}
