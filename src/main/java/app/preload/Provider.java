package app.preload;

/**
 * Converts to its draft record T and loads itself back from one.
 */
public interface Provider<T> {
    T convertToDraft();

    void loadFromDraft(T data);
}
