// Stands in for the Huawei Video Editor SDK's HVETimeLine (the lanes of a project and its play head).
package com.huawei.hms.videoeditor.sdk;

import com.huawei.hms.videoeditor.sdk.lane.HVEEffectLane;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.sdk.lane.c;

import java.util.ArrayList;
import java.util.List;

public class HVETimeLine {

    /** Current time of the play head, in ms. */
    public long c_3;

    protected final List<c> videoLanes = new ArrayList<>();

    protected final List<HVEEffectLane> effectLanes = new ArrayList<>();

    protected final List<HVELane> stickerLanes = new ArrayList<>();

    /** The effect lane at index, or null. */
    public HVEEffectLane B(int index) {
        return index >= 0 && index < effectLanes.size() ? effectLanes.get(index) : null;
    }

    /** The sticker lane at index, or null. */
    public HVELane C(int index) {
        return index >= 0 && index < stickerLanes.size() ? stickerLanes.get(index) : null;
    }

    /** The video lane at index, or null. */
    public c D(int index) {
        return index >= 0 && index < videoLanes.size() ? videoLanes.get(index) : null;
    }

    /** The video lanes. */
    public List<c> x() {
        return videoLanes;
    }
}
