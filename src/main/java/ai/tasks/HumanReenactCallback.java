/*
 * Listener that turns a finished reenactment result into a faceReenact effect on an image asset
 * and forwards its events to a TaskListener. Errors and progress pass straight through, and each
 * error also logs a failed call event under taskId. On finish, a usable path updates or creates
 * the effect, then success, timing and analytics are reported.
 */
package ai.tasks;

import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.effect.impl.r_2;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.m_2;

import events.CallEvent;
import analytics.events.AlgorithmEvent;

import app.aicolor.AiColorListener;
import app.mivora.TaskListener;
import app.meltalix.MeltaLixProgressListener;
import app.util3.CommonUtils;

import java.util.List;

public final class HumanReenactCallback implements AiColorListener {
    public final HVEImageAsset asset;
    public final TaskListener callback;
    public final long startTimeMillis;
    public final long taskId;

    public HumanReenactCallback(HVEImageAsset asset, MeltaLixProgressListener callback, long startTimeMillis, long taskId) {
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
        CallEvent.report(taskId, "AiHumanReenact_HumanReenact", false);
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onProgress(int progress) {
        callback.onProgress(progress);
    }

    @Override
    public final void onFinish(String reenactPath) {
        // When the path is empty or asset.B1 rejects it, nothing is reported, not even onSuccess,
        // so the caller gets no final callback.
        if (TextUtils.isEmpty(reenactPath) || !asset.B1(reenactPath)) {
            return;
        }
        HVEImageAsset asset = this.asset;
        List<HVEEffect> effectList = asset.i;
        boolean modified = false;
        // The first r_2 effect found gets faceReenactPath set from asset.E0, not from reenactPath
        // directly; any later r_2 effects are left untouched.
        for (int i = 0; i < effectList.size(); i++) {
            HVEEffect effect = effectList.get(i);
            if (effect instanceof r_2) {
                r_2 homeostasisEffect = (r_2) effect;
                homeostasisEffect.M("faceReenactPath", asset.E0);
                modified = true;
                break;
            }
        }
        if (!modified) {
            HVEEffect.a_2 spec = new HVEEffect.a_2("faceReenact", "", "");
            // When no such effect exists, one is built from the faceReenact spec through c.u with
            // the asset's q, and it is added only if it comes back as an r_2.
            HVEEffect effect = com.bytedance.apm.common.utility.c.u
                    (asset.q, spec);
            if (effect instanceof r_2) {
                r_2 homeostasisEffect = (r_2) effect;
                homeostasisEffect.M("faceReenactPath", asset.E0);
                asset.i.add(effect);
            }
        }
        callback.onSuccess();
        // The duration runs from startTimeMillis to this point, so it covers the whole task, and
        // it is reported with success and a fixed 1.00 value.
        long duration = System.currentTimeMillis() - startTimeMillis;
        m_2.t(asset.h);
        StringBuilder builder = CommonUtils.newBuilder("");
        builder.append(asset.t).append("*").append(asset.u);
        AlgorithmEvent.report(true, "AiHumanReenact_HumanReenact", 0, "", 1.00, duration);
        CallEvent.report(taskId, "AiHumanReenact_HumanReenact", true);
        EditorLog.info("ai humanReenact coast：" + (duration));
    }
}
