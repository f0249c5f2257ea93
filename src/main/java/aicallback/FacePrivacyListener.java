package aicallback;

/**
 * Told when the face privacy model is ready or could not be had.
 */
public interface FacePrivacyListener {
    void onDownloadSuccess();

    void onError(int errorCode, String errorMessage);
}
