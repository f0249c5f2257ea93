/*
 * Listener that applies a finished smile result to an image asset as a faceSmile effect and
 * forwards progress, errors and success to a TaskListener. An existing smile effect only has its
 * origin and result paths updated. A new effect is created, and the asset's own path is switched
 * to the result image. Afterwards success is signalled, and the elapsed time and call outcome are
 * reported.
 */
package ai.tasks;

import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.effect.impl.s_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.m_2;

import events.CallEvent;
import analytics.events.AlgorithmEvent;

import app.aicolor.AiColorListener;
import app.mivora.TaskListener;
import app.meltalix.MeltaLixFlagListener;
import app.util3.CommonUtils;

import java.util.List;

public final class HumanSmileCallback implements AiColorListener {

    public final HVEImageAsset asset;

    public final TaskListener callback;
    public final long startTimeMillis;
    public final long taskId;

    public HumanSmileCallback(HVEImageAsset asset, MeltaLixFlagListener callback, long startTimeMillis, long taskId) {
        this.asset = asset;
        this.callback = callback;
        this.startTimeMillis = startTimeMillis;
        this.taskId = taskId;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onError(int errorCode, String message) {
        callback.onError(errorCode, message);
        CallEvent.report(taskId, "AiHumanSmile_HumanSmile", false);
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onProgress(int progress) {
        callback.onProgress(progress);
    }

    @Override
    public final void onFinish(String targetPath) {
        HVEImageAsset asset = this.asset;
        // An empty result path ends here without onSuccess or onError.
        if (TextUtils.isEmpty(targetPath)) {
            return;
        }
        List<HVEEffect> effectList = asset.i;
        boolean hasSmileEffect = false;
        // Only the first s_2 effect is updated; its origin path is the asset's current h, which
        // stays unchanged on this branch.
        for (int i = 0; i < effectList.size(); i++) {
            HVEEffect effect = effectList.get(i);
            if (effect instanceof s_2) {
                s_2 smileEffect = (s_2) effect;
                smileEffect.M("face_smile_origin_path", asset.h);
                smileEffect.M("face_smile_path", targetPath);
                hasSmileEffect = true;
                break;
            }
        }
        // only when no smile effect exists yet, one is added and the asset switches to the result image
        if (!hasSmileEffect) {
            HVEEffect.a_2 spec = new HVEEffect.a_2("faceSmile", "", targetPath);
            HVEEffect effect = com.bytedance.apm.common.utility.c.u(asset.q, spec);
            if (effect instanceof s_2) {
                s_2 smileEffect = (s_2) effect;
                // The origin path is read from h before h is replaced below, so the effect keeps
                // the pre-smile image path while the asset shows targetPath.
                smileEffect.M("face_smile_origin_path", asset.h);
                smileEffect.M("face_smile_path", targetPath);
                effectList.add(effect);
                asset.I();
            }
            // The path switch runs even when the factory returned something other than s_2, in
            // which case no effect was added.
            if (!TextUtils.isEmpty(targetPath)) {
                asset.h = targetPath;
                asset.v0 = HVEImageAsset.a_2.IMAGE;
                asset.T();
                asset.S();
            }
        }
        callback.onSuccess();
        long duration = System.currentTimeMillis() - startTimeMillis;
        // m_2.t receives the asset's h after any switch, so for a newly added effect it is
        // targetPath.
        m_2.t(asset.h);
        StringBuilder builder = CommonUtils.newBuilder("");
        builder.append(asset.t).append("*").append(asset.u);
        AlgorithmEvent.report(true, "AiHumanSmile_HumanSmile", 0, "", 1.00, duration);
        CallEvent.report(taskId, "AiHumanSmile_HumanSmile", true);
        EditorLog.info("ai faceSmile coast：" + (duration));
    }
}
