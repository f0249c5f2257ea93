/*
 * Receives progress, success and coded error events from the download adapters.
 */
package app.mivora;

public interface TaskCallback
{
    void onProgress(int progress);

    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
