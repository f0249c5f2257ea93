package app.config;

/**
 * The editor's tunable settings: a setting given as a system property of its name, else the default.
 */
public final class ConfigUtil {
    public static int getInt(String key, int defaultValue, boolean remote, boolean cached) {
        return Integer.getInteger(key, defaultValue);
    }
}
