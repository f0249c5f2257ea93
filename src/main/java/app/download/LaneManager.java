/*
 * Hands out a lane from laneSource, reusing the first one whose e collection is empty and
 * otherwise appending a new lane; lastLaneId records the d of whichever lane is returned.
 */
package app.download;

import com.huawei.hms.audioeditor.sdk.lane.a_2;

import timeline.TimeSpan;

/**
 * Lane 复用类：优先返回空闲的 Lane，没有时新建一条
 *
 */
public final class LaneManager {

    public TimeSpan laneSource;

    public int lastLaneId = -1;

    public final a_2 obtainFreeLane() {
        // Returns null and leaves lastLaneId unchanged until laneSource is set.
        if (laneSource == null) {
            return null;
        }
        for (a_2 lane : laneSource.getLanes()) {
            if (lane.e.size() <= 0) {
                lastLaneId = lane.d;
                return lane;
            }
        }
        a_2 lane = laneSource.appendLane();
        if (laneSource.isSecondaryMode()) {
            lane.w(2);
        } else {
            lane.w(0);
        }

        lastLaneId = lane.d;
        return lane;
    }

    public static final class Holder {

        public static final LaneManager INSTANCE = new LaneManager();

    }

}
