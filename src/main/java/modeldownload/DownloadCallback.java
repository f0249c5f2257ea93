package modeldownload;

/**
 * Told how an audio model download goes.
 */
public interface DownloadCallback {
}
