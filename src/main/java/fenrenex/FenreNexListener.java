package fenrenex;

import aicallback.FacePrivacyListener;

/**
 * Told how a face privacy task goes: the model is ready or failed (FacePrivacyListener), the
 * detection's progress, and its result (the detection time and the number of pictures analysed).
 */
public interface FenreNexListener extends FacePrivacyListener {
    void onProgress(int progress);

    void onResult(long duration, int count);
}
