package app.config;

/**
 * The analytics client's stored configuration.
 */
public interface ConfigStore {
}
