// Stands in for the Huawei Audio Editor SDK's timeline (the audio lanes of a project).
package com.huawei.hms.audioeditor.sdk;

import com.huawei.hms.audioeditor.sdk.lane.HAELane;

import java.util.ArrayList;
import java.util.List;

public class HAETimeLine {

    protected final List<HAELane> lanes = new ArrayList<>();

    /** The audio lanes. */
    public List<HAELane> c() {
        return lanes;
    }

    /** The lane at index, or null. */
    public HAELane d(int index) {
        return index >= 0 && index < lanes.size() ? lanes.get(index) : null;
    }
}
