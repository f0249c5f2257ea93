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

    /** Appends an empty audio lane and returns it. */
    public HAELane a() {
        HAELane lane = new HAELane();
        lane.d = lanes.size();
        lanes.add(lane);
        return lane;
    }

    /** Moves the asset at assetIndex of lane laneIndex to lane targetLane, starting at time (ms). */
    public boolean g(HAELane.HAELaneType type, int laneIndex, int assetIndex, int targetLane, long time) {
        if (laneIndex < 0 || laneIndex >= lanes.size() || targetLane < 0 || targetLane >= lanes.size()
                || assetIndex < 0 || assetIndex >= lanes.get(laneIndex).e.size()) {
            return false;
        }
        com.huawei.hms.audioeditor.sdk.asset.HAEAsset asset = lanes.get(laneIndex).e.remove(assetIndex);
        asset.b = time + asset.b - asset.a;
        asset.a = time;
        asset.f = targetLane;
        asset.e = lanes.get(targetLane).e.size();
        lanes.get(targetLane).e.add(asset);
        return true;
    }
}
