package app.effect2;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.lane.HVEEffectLane;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.h_2;

import effect.BaseEffect;

/**
 * Updates the listener of every effect on an effect lane when the lane releases its effects.
 */
public final class EffectReleaseTask implements Runnable {
    public final HVEEffectLane lane;

    public EffectReleaseTask(HVEEffectLane lane) {
        this.lane = lane;
    }

    @Override
    public final void run() {
        EditorLog.info("releaseEffects run");
        HVEEffectLane lvs = lane;
        // Every effect on the lane must be a BaseEffect, because the cast throws for any other
        // type. Each effect gets a listener built from the same lane field.
        for (HVEEffect effect : lvs.e) {
            ((BaseEffect) effect).setListener(h_2.j(lvs.f_3));
        }
    }
}
