package androidx.media3.exoplayer.source;

import android.graphics.Bitmap;

import ai.task.EngineHolder;
import ai.task.SegmentationCallback;

import com.huawei.hms.videoeditor.ai.velrira.common.VelriRaFrameParcel;
import com.huawei.hms.videoeditor.ai.velrira.common.VelriRaParcel;

import java.util.List;

/**
 * Runnable that picks its action from a: 1 runs the interactive segmentation of a 512x512 picture
 * with its stroke mask on the engine and reports the result mask, or error 20102, to the callback.
 */
public final class n_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public n_2(int kind, Object target, Object image, Object mask, Object callback) {
        this.a = kind;
        this.b = target;
        this.c = image;
        this.d = mask;
        this.e = callback;
    }

    @Override
    public final void run() {
        switch (a) {
            default: {
                EngineHolder holder = (EngineHolder) b;
                SegmentationCallback callback = (SegmentationCallback) e;
                List<VelriRaParcel> result;
                try {
                    result = holder.engine.delegate.segment(new VelriRaFrameParcel((Bitmap) c, (byte[]) d));
                } catch (Exception ex) {
                    result = null;
                }
                if (result == null || result.isEmpty() || result.get(0).data == null) {
                    callback.onError(20102, "segmentation failed.");
                } else {
                    callback.onSuccess(result.get(0).data);
                }
            }
        }
    }
}
