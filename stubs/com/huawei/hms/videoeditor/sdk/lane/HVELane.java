// Stands in for the Huawei Video Editor SDK's HVELane (a lane of assets on the timeline).
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

import java.util.ArrayList;
import java.util.List;

public class HVELane {

    protected final List<HVEAsset> assets = new ArrayList<>();

    /** Removes the asset at index; false when there is none. */
    public boolean q(int index) {
        if (index < 0 || index >= assets.size()) {
            return false;
        }
        assets.remove(index);
        return true;
    }
}
