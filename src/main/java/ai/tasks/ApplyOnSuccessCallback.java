/*
 * Waits for a task to finish and then calls w1 on the stored asset with the stored listener, path
 * and index; progress and error events are ignored, so a failed task leads to no call at all.
 */
package ai.tasks;

import app.mivora.TaskCallback;
import app.mivora.TaskListener;
import com.huawei.hms.videoeditor.sdk.asset.c;
import segmentation.SegmentationParams;

public final class ApplyOnSuccessCallback implements TaskCallback {
    public final c asset;
    public final TaskListener callback;
    public final int index;
    public final String path;

    /**
     * The SegmentationParams argument is kept as the TaskListener that is later handed to w1.
     */
    public ApplyOnSuccessCallback(c videoAsset, SegmentationParams segmentationParams, String path, int index) {
        this.asset = videoAsset;
        this.callback = segmentationParams;
        this.path = path;
        this.index = index;
    }

    @Override // app.mivora.TaskCallback
    public final void onProgress(int progress) {
    }

    @Override // app.mivora.TaskCallback
    public final void onError(int code, String message) {
    }

    @Override // app.mivora.TaskCallback
    public final void onSuccess() {
        this.asset.w1(this.callback, this.path, this.index);
    }
}
