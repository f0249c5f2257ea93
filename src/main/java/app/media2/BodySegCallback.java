/*
 * Receives completion, error and progress notices from a body segmentation run. On completion it
 * may build a segmentation effect and attach it to the asset's effect list, then it reports the
 * outcome. The effect replaces any existing body segmentation entries, or is appended if there are
 * none. Success is then reported, timings are logged and per-frame cost and call events are sent.
 * Both onFinished and onError free the engine model held by effectContext and null the field.
 */
package app.media2;

import app.mivora.TaskListener;
import analytics.events.AlgorithmEvent;
import events.CallEvent;
import callbacks.SegmentationTaskListener;
import app.sdk.SdkInfo;
import segmentation.SegmentationListener;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BodySegCallback implements SegmentationListener {
    public final AssetEntry effectContext;
    public final TaskListener callback;
    /**
     * Milliseconds from System.currentTimeMillis, since onFinished subtracts it from that clock to
     * get the total elapsed time.
     */
    public final long startTime;

    public BodySegCallback(AssetEntry effectContext, SegmentationTaskListener callback, long startTime) {
        this.effectContext = effectContext;
        this.callback = callback;
        this.startTime = startTime;
    }

    @Override
    public final void onFinished(int totalFrames, long costTime) {
        // When n1() returns null the effect step is skipped entirely, but success reporting and
        // cleanup below still run.
        if (effectContext.asset.n1() != null) {
            com.huawei.hms.videoeditor.sdk.asset.d asset = effectContext.asset;
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("enter appendBodySegEffectImpl");
            AssetEntry segEntry = asset.S;
            if (segEntry != null) {
                WeakReference<HuaweiVideoEditor> editorRef = asset.q;
                String assetPath = asset.h;
                CopyOnWriteArrayList effects = asset.i;
                String sdkVersion = SdkInfo.version;
                com.huawei.hms.videoeditor.sdk.util.m_2.e(HVEEditorLibraryApplication.c_3, "bodySegEffect", sdkVersion);
                HVEEffect effect = com.bytedance.apm.common.utility.c.u(editorRef,
                        new HVEEffect.a_2("bodySeg", "", segEntry.asset.h));
                if (effect == null) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error("BodySegEffect failed");
                } else {
                    // Only this effect subtype receives the asset path, the flag, the segType
                    // parameter and, further down, the engine model.
                    boolean isBodySegEffect = effect instanceof com.huawei.hms.videoeditor.sdk.effect.impl.b_2;
                    if (isBodySegEffect) {
                        com.huawei.hms.videoeditor.sdk.effect.impl.b_2 bodySegEffect =
                                (com.huawei.hms.videoeditor.sdk.effect.impl.b_2) effect;
                        bodySegEffect.v = assetPath;
                        bodySegEffect.x = com.huawei.hms.videoeditor.sdk.util.j_2.h(assetPath) != null;
                        effect.M("segType", segEntry.segType);
                    }
                    effect.s(segEntry.asset.b_5);
                    // Replace any existing body segmentation effect, or append the new one if none exists
                    boolean replaced = false;
                    // The loop has no break, so every BODY_SEG entry is overwritten with the same
                    // effect object and I() runs once per match. The copy-on-write list lets set()
                    // run while the loop indexes it.
                    for (int index = 0; index < effects.size(); index++) {
                        if (((HVEEffect) effects.get(index)).g == HVEEffect.HVEEffectType.BODY_SEG) {
                            effects.set(index, effect);
                            segEntry.asset.I();
                            replaced = true;
                        }
                    }
                    if (!replaced) {
                        effects.add(effect);
                        segEntry.asset.I();
                    }
                    // The editor is held weakly and may already have been collected, in which case
                    // this step is skipped.
                    if (editorRef != null) {
                        HuaweiVideoEditor editor = editorRef.get();
                        if (editor != null) {
                            editor.B(editor.s().c_3);
                        }
                    }
                    // The effect takes over the segmentation entry's engine model. Nulling the
                    // field keeps the block below from freeing a model that is still in use.
                    if (isBodySegEffect) {
                        ((com.huawei.hms.videoeditor.sdk.effect.impl.b_2) effect).y = segEntry.engineModel;
                        segEntry.engineModel = null;
                    }
                    // This is reached with a non-null model only when the effect is not the body
                    // segmentation subtype, so the unused model is freed here.
                    if (segEntry.engineModel != null) {
                        segEntry.engineModel.c();
                        segEntry.engineModel = null;
                    }
                }
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
        // Wall time since startTime, which can be longer than the algorithm's own costTime.
        long cost = System.currentTimeMillis() - startTime;

        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("bodySeg algorithm cost time: " + costTime);
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("bodySeg cost time: " + cost);

        // A frame count of 0 is reported as 1, so neither per-frame figure nor the reported frame
        // count uses zero frames.
        int totalFrame = (totalFrames == 0) ? 1 : totalFrames;
        float algorithmCostTimePerFrame = com.huawei.hms.videoeditor.sdk.util.i_2.c(costTime, (float) totalFrame, 1);
        float allCostTimePerFrame = com.huawei.hms.videoeditor.sdk.util.i_2.c(cost, (float) totalFrame, 1);
        // Going through the float's decimal string keeps its short form, for example 0.1f becomes
        // 0.1 rather than 0.10000000149011612.
        double appendTime = Double.parseDouble(String.valueOf(algorithmCostTimePerFrame));
        double pixelTime = Double.parseDouble(String.valueOf(allCostTimePerFrame));
        AlgorithmEvent.report(true, effectContext.filePath, appendTime, "", totalFrame, pixelTime);

        CallEvent.report(startTime, effectContext.filePath, true);
        if (effectContext.engineModel != null) {
            effectContext.engineModel.c();
            effectContext.engineModel = null;
        }
    }

    @Override
    public final void onError(String code, String msg) {
        if (callback != null) {
            // The incoming code is not forwarded; the listener always receives 20101 together with
            // the message.
            callback.onError(20101, msg);
        }
        if (effectContext.engineModel != null) {
            effectContext.engineModel.c();
            effectContext.engineModel = null;
        }
        CallEvent.report(startTime, effectContext.filePath, false);
    }

    @Override
    public final void onProgress(int progress) {
        // Progress is forwarded unchanged and only if a listener was given.
        if (callback != null) {
            callback.onProgress(progress);
        }
    }
}
