package app.beauty;

/**
 * Initialization result callback
 */
public interface ResultCallback {

    /**
     * initialization success
     */
    void onSuccess();

    /**
     * initialization error
     *
     * @param errorCode error code
     */
    void onError(String errorCode);
}
