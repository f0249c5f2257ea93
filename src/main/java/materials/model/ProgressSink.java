package materials.model;

/**
 * download result callback
 */
public interface ProgressSink {
    /**
     * progress changed.
     *
     * @param progress the current progress
     */
    void onProgress(int progress);

    /**
     * download failed.
     *
     * @param e the exception
     */
    void onFailure(Exception e);

    /**
     * download succeeded.
     *
     * @param msg the result message
     */
    void onSuccess(String msg);
}
