package timeline;

import com.huawei.hms.audioeditor.sdk.lane.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio lanes of an edit; in secondary mode new lanes are made as secondary lanes.
 */
public class TimeSpan {
    private final List<a_2> lanes = new ArrayList<>();

    public boolean secondaryMode;

    public List<a_2> getLanes() {
        return lanes;
    }

    /** Appends an empty lane with the next index. */
    public a_2 appendLane() {
        a_2 lane = new a_2();
        lane.d = lanes.size();
        lanes.add(lane);
        return lane;
    }

    public boolean isSecondaryMode() {
        return secondaryMode;
    }
}
