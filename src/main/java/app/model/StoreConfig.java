package app.model;

/**
 * The settings of the local store.
 */
public final class StoreConfig {
}
