/*
 * Receives the result of a reverse task and reports exactly one outcome to the view-model
 * callback, except when the editor is gone: a() on failure, c() when the lane accepts the reversed
 * clip, and b() when the lane rejects it. On success it calls lane.D with the stored clip id,
 * index, flag and time range. If the asset at that index is then of type c, it sets z0 and stores
 * the tag in B0.
 */
package app.effect2;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel$c;

import app.codec.ReverseTask;
import ai.tasks.EditCallback;
import app.util3.CommonUtils;

/**
 * Callback of a reverse task; reports success or failure to the preview view model's callback.
 */
public final class ReverseCallback implements ReverseTask.ProgressListener {
    public final com.huawei.hms.videoeditor.sdk.lane.c lane;
    public final EditCallback callback;
    public final String clipId;
    public final int index;
    public final boolean enabled;
    public final long startTime;
    public final long endTime;
    public final String tag;

    /**
     * Only an EditPreviewViewModel$c can be passed in, which is what lets onFinished cast the
     * stored EditCallback back to that type.
     */
    public ReverseCallback(com.huawei.hms.videoeditor.sdk.lane.c lane, EditPreviewViewModel$c cb, String clipId, int index,
                            boolean addProvider, long startTime, long endTime, String tag) {
        this.lane = lane;
        this.callback = cb;
        this.clipId = clipId;
        this.index = index;
        this.enabled = addProvider;
        this.startTime = startTime;
        this.endTime = endTime;
        this.tag = tag;
    }

    @Override
    public final void onFinished(String path, boolean success) {
        // A failed run logs the path and reports a() without touching the lane; a null callback
        // makes the failure silent.
        if (!success) {
            CommonUtils.logStringPair("reverse onFinished failed :", path);
            EditCallback cb = callback;
            if (cb != null) {
                ((EditPreviewViewModel$c) cb).a();
            }
            return;
        }
        // The fourth argument is always true here; a false return from D falls through to b().
        if (lane.D(clipId, index, enabled, true, startTime, endTime)) {
            HuaweiVideoEditor editor = lane.o.get();
            // If the editor can no longer be obtained, no callback fires at all.
            if (editor == null) {
                return;
            }
            editor.B(lane.m.c_3);
            // The asset is read only after D has succeeded, so the index refers to the lane's
            // updated content.
            HVEAsset asset = lane.m(index);
            if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.c) {
                com.huawei.hms.videoeditor.sdk.asset.c videoAsset = (com.huawei.hms.videoeditor.sdk.asset.c) asset;
                videoAsset.z0 = true;
                videoAsset.B0 = tag;
            }
            EditCallback cb = callback;
            if (cb != null) {
                ((EditPreviewViewModel$c) cb).c();
            }
            return;
        }
        EditCallback cb = callback;
        if (cb != null) {
            ((EditPreviewViewModel$c) cb).b();
        }
    }
}
