package tracking;

import app.mivora.TaskListener;
import videoclips.TrackingResultListener;

/**
 * Hands the human tracking task's progress and outcome to the editor screen's listener.
 */
public final class HumanTrackingResultHandler implements TaskListener {
    public final TrackingResultListener listener;

    public HumanTrackingResultHandler(TrackingResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgress(int progress) {
        listener.onProgress(progress);
    }

    @Override
    public void onSuccess() {
        listener.onSuccess();
    }

    @Override
    public void onError(int code, String msg) {
        listener.onError(code, msg);
    }
}
