package app.mivora;

/**
 * The interface of mivora task listener
 */
public interface TaskListener
{
    /**
     * Task progress
     *
     * @param progress value
     */
    void onProgress(int progress);

    /**
     * Task success
     *
     */
    void onSuccess();

    /**
     * Task error
     *
     * @param code error code
     * @param msg error msg
     */
    void onError(int code, String msg);
}
