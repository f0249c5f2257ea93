/*
 * Generic callback that reports a typed result, an error code with a message, or progress.
 */
package app.beauty;

public interface ResultCallback2<T> {
    void onSuccess(T result);

    void onError(int errorCode, String errorMessage);

    void onProgress(int progress);
}
