package app.storage;

import app.model.StoreConfig;

/**
 * The local store: its settings, and the mappers that turn a query's cursor into a value.
 */
public final class LocalStore {
    public static StoreConfig config;

    /** Turns a query's cursor into a value. */
    public interface CursorMapper {
        Object apply_2(Object cursor);
    }
}
