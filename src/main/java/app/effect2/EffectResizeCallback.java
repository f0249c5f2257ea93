package app.effect2;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

import app.beauty.ResultCallback;
import app.util3.CommonUtils;

/**
 * On success, queues work on the lane that points the effect at a lane's q, calls prepare() on it and
 * logs the elapsed time. Errors are ignored.
 */
public final class EffectResizeCallback implements ResultCallback {
    public final HVEEffect effect;
    public final com.huawei.hms.videoeditor.sdk.lane.c lane;

    public EffectResizeCallback(com.huawei.hms.videoeditor.sdk.lane.c lane, HVEEffect effect) {
        this.lane = lane;
        this.effect = effect;
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onSuccess() {
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                // The effect passed in must be this implementation type, or the cast throws when
                // the runnable runs.
                com.huawei.hms.videoeditor.sdk.effect.impl.a_2 effectImpl = (com.huawei.hms.videoeditor.sdk.effect.impl.a_2) EffectResizeCallback.this.effect;
                effectImpl.o = EffectResizeCallback.this.lane.q;
                // Timing starts after the first assignment, so it covers the fallback lookup and
                // prepare().
                long currentTimeMillis = System.currentTimeMillis();
                if (effectImpl.o == null) {
                    // Fall back to the first lane of the editor's timeline
                    HuaweiVideoEditor huaweiVideoEditor = effectImpl.f_3.get();
                    com.huawei.hms.videoeditor.sdk.lane.c firstLane = null;
                    if (huaweiVideoEditor != null) {
                        HVETimeLine timeLine = huaweiVideoEditor.s();
                        if (timeLine != null) {
                            firstLane = timeLine.D(0);
                        }
                    }
                    if (firstLane == null) {
                        return;
                    }
                    effectImpl.o = firstLane.q;
                }
                effectImpl.o.prepare();
                CommonUtils.logStringLong("resize duration : ", System.currentTimeMillis() - currentTimeMillis);
            }
        };
        // The work is handed to the lane rather than run in onSuccess itself.
        this.lane.A(runnable);
    }
}
