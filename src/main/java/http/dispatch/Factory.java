package http.dispatch;

/**
 * Marker of the holders that make the dispatch layer's objects.
 */
public interface Factory {
}
