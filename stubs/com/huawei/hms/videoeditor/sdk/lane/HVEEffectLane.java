// Stands in for the Huawei Video Editor SDK's HVEEffectLane (a lane of effects).
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

import java.util.ArrayList;
import java.util.List;

public class HVEEffectLane {

    protected final List<HVEEffect> effects = new ArrayList<>();

    /** Removes the effect at index; false when there is none. */
    public boolean h(int index) {
        if (index < 0 || index >= effects.size()) {
            return false;
        }
        effects.remove(index);
        return true;
    }
}
