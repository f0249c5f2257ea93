package bodyseg;

import app.mivora.TaskListener;

import com.huawei.hms.videoeditor.sdk.util.f;

/**
 * Hands a segmentation run's progress, end and failure to the result callback, which may be null.
 * Every failure reaches it as 20101 with the run's message.
 */
public final class SegProgressCallback {
    public final app.media2.AssetEntry detector;
    public final TaskListener callback;
    public final long startTime;

    public SegProgressCallback(app.media2.AssetEntry detector, TaskListener callback, long startTime) {
        this.detector = detector;
        this.callback = callback;
        this.startTime = startTime;
    }

    public void onProgress(int progress) {
        if (callback != null) {
            callback.onProgress(progress);
        }
    }

    /** The run ended after frames frames and costTime ms of segmentation. */
    public void onFinish(int frames, long costTime) {
        f.e("bodySeg frames: " + frames + ", algorithm cost: " + costTime
                + ", cost: " + (System.currentTimeMillis() - startTime));
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void onFail(String code, String message) {
        f.a("bodySeg failed " + code + ": " + message);
        if (callback != null) {
            callback.onError(20101, message);
        }
    }
}
