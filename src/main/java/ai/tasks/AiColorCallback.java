/*
 * Relays an AI color task's events to a TaskListener and, on success, attaches the result file to
 * the asset's aiColor effect. onError and onProgress pass straight through to the listener.
 * onSuccess reuses the first m_2 effect in the asset's effect collection i, or creates one through
 * the asset's editor reference q when none exists. It then hands the file to the editor and
 * reports timing and call events. startTime feeds the elapsed time in the success report, while
 * endTime is the value given to both CallEvent reports.
 */
package ai.tasks;

import android.text.TextUtils;

import analytics.events.AlgorithmEvent;
import events.CallEvent;
import app.meltalix.MeltaLixTaskListener;
import app.mivora.TaskListener;
import app.util3.CommonUtils;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.d;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.effect.impl.m_2;
import logging.Logger2;
import aicolor.AiColorListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class AiColorCallback implements AiColorListener {
    public final d asset;
    public final TaskListener callback;
    public final long endTime;
    public final long startTime;

    public AiColorCallback(d visibleAsset, MeltaLixTaskListener meltaLixTaskListener, long startTime, long endTime) {
        this.asset = visibleAsset;
        this.callback = meltaLixTaskListener;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override // aicolor.AiColorListener
    public final void onComplete() {
    }

    @Override // aicolor.AiColorListener
    public final void onError(int code, String message) {
        CommonUtils.logStringInt("onAICloudError: ", code);
        this.callback.onError(code, message);
        // The failure call event is reported with endTime, after the listener has already heard
        // the error.
        CallEvent.report(this.endTime, "AiColor_Color", false);
    }

    @Override // aicolor.AiColorListener
    public final void onProgress(int progress) {
        this.callback.onProgress(progress);
    }

    @Override // aicolor.AiColorListener
    public final void onStart() {
    }

    @Override // aicolor.AiColorListener
    public final void onSuccess(String filePath) {
        Logger2.e("onAICloudSuccess filePath: ", filePath);
        d visibleAsset = this.asset;
        boolean applied = false;
        // Only the first m_2 found receives both path parameters; the loop breaks there and clears
        // needsNewEffect, so no second effect is created.
        Iterator<HVEEffect> it = visibleAsset.i.iterator();
        boolean needsNewEffect = true;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            HVEEffect next = it.next();
            if (next instanceof m_2) {
                m_2 aiColorEffect = (m_2) next;
                aiColorEffect.M("AIColorOriginPath", visibleAsset.h);
                aiColorEffect.M("AIColorPath", filePath);
                needsNewEffect = false;
                break;
            }
        }
        if (needsNewEffect) {
            // This runs only when no m_2 exists; if the factory returns anything other than m_2,
            // nothing is added and the paths are set nowhere.
            HVEEffect createdEffect = com.bytedance.apm.common.utility.c.u(visibleAsset.q, new HVEEffect.a_2("aiColor", "", ""));
            if (createdEffect instanceof m_2) {
                m_2 aiColorEffect2 = (m_2) createdEffect;
                aiColorEffect2.M("AIColorOriginPath", visibleAsset.h);
                aiColorEffect2.M("AIColorPath", filePath);
                visibleAsset.i.add(createdEffect);
                visibleAsset.I();
            }
        }
        // A null or empty filePath skips the editor update and every success report, so the
        // listener gets neither onSuccess nor onError.
        if (!TextUtils.isEmpty(filePath)) {
            WeakReference<HuaweiVideoEditor> weakReference = visibleAsset.q;
            weakReference.get().s().D(visibleAsset.f_3).T(visibleAsset.e_3, filePath, false);
            applied = true;
        }
        if (applied) {
            this.callback.onSuccess();
            // Elapsed time is measured from startTime: a start of 1000 and now of 4500 give 3500
            // ms in the algorithm event.
            long elapsed = System.currentTimeMillis() - this.startTime;
            com.huawei.hms.videoeditor.sdk.util.m_2.t(visibleAsset.h);
            CommonUtils.newBuilder("").append(visibleAsset.t).append("*").append(visibleAsset.u);
            AlgorithmEvent.report(true, "AiColor_Color", 0.0d, "", 1.0d, elapsed);
            CallEvent.report(this.endTime, "AiColor_Color", true);
        }
    }
}
