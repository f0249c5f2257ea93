package store;

/**
 * The analytics configuration kept by the device helpers.
 */
public final class ConfigStore {
}
