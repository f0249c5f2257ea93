package callback;

/**
 * Told when a spatial render fails.
 */
public interface RenderErrorListener {
    void onError();
}
