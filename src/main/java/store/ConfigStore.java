package store;

/** The analytics SDK's stored settings. */
public final class ConfigStore {
}
