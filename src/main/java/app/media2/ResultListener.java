package app.media2;

/**
 * Gets the outcome of an operation together with its TextureBitmap.
 */
public interface ResultListener {
    /**
     * Receives a result
     *
     * @param success Success or not
     * @param wrapper {@link TextureBitmap}
     */
    void onResult(boolean success, TextureBitmap wrapper);
}
