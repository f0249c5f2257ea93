// Stands in for the Huawei Video Editor SDK's HVEEffectLane (a lane of effects).
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public class HVEEffectLane {

    /** The lane's effects in order. */
    public final CopyOnWriteArrayList<HVEEffect> e = new CopyOnWriteArrayList<>();

    /** The id of the lane's timeline and its editor. */
    public final long timeLineId;
    public final WeakReference<HuaweiVideoEditor> editorRef;

    public HVEEffectLane(long timeLineId, WeakReference<HuaweiVideoEditor> editorRef) {
        this.timeLineId = timeLineId;
        this.editorRef = editorRef;
    }

    /** Removes the effect at index; false when there is none. */
    public boolean h(int index) {
        if (index < 0 || index >= e.size()) {
            return false;
        }
        e.remove(index);
        return true;
    }

    /** The lane's effects (the list e is) and the lane's index in its timeline. */
    public final CopyOnWriteArrayList<HVEEffect> effects = e;
    public int index;

    /** Cuts time ms off the start (TRIM_IN) or end (TRIM_OUT) of the effect at effectIndex; false when there is none. */
    public boolean cutEffect(int effectIndex, long time, HVEEffect.HVEEffectTrimType type) {
        if (effectIndex < 0 || effectIndex >= e.size()) {
            return false;
        }
        HVEEffect effect = e.get(effectIndex);
        if (type == HVEEffect.HVEEffectTrimType.TRIM_IN) {
            effect.startTime += time;
        } else {
            effect.endTime -= time;
        }
        return true;
    }
}
