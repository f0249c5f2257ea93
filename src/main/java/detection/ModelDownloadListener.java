package detection;

/** Told whether a kit's model download ended with the model on the device or with an error. */
public interface ModelDownloadListener {
    void onDownloadSuccess();

    void onError(String message);
}
