package ai.task;

/**
 * Interface of general engine result listener and state listener.
 *
 */
public interface EngineListener {
    /**
     * callback onSuccess
     */
    void onSuccess();

    /**
     * callback onResult
     *
     * @param result
     */
    void onResult(String result);

    /**
     * callback onProgress
     *
     * @param progress
     */
    void onProgress(int progress);

    /**
     * callback onFailure
     *
     * @param code
     * @param error
     */
    void onFailure(int code, String error);

    /**
     * callback onFinished.
     *
     * @param message
     */
    void onFinished(String message);
}
