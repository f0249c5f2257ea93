// Stands in for the Huawei Video Editor SDK's HVELane (a lane of assets on the timeline).
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HVELane {

    /** The kinds of lanes of a timeline. */
    public enum HVELaneType {
        VIDEO, AUDIO, STICKER, EFFECT
    }

    /** The lane's assets in order. */
    public final CopyOnWriteArrayList<HVEAsset> e_3 = new CopyOnWriteArrayList<>();

    /** Removes the asset at index; false when there is none. */
    public boolean q(int index) {
        if (index < 0 || index >= e_3.size()) {
            return false;
        }
        e_3.remove(index);
        return true;
    }

    /** The assets of the list that overlap startTime..endTime, in list order. */
    public ArrayList<HVEAsset> b(List<HVEAsset> assets, long startTime, long endTime) {
        ArrayList<HVEAsset> result = new ArrayList<>();
        for (HVEAsset asset : assets) {
            if (startTime <= asset.a_6 && endTime >= asset.b_5
                    || startTime >= asset.a_6 && startTime < asset.b_5
                    || endTime > asset.a_6 && endTime <= asset.b_5) {
                result.add(asset);
            }
        }
        return result;
    }

    /** The asset at index, or null. */
    public HVEAsset m(int index) {
        return index < 0 || index >= e_3.size() ? null : e_3.get(index);
    }
    /** The lane's place in the drawing order (set by k). */
    public int drawOrder;

    public void k(int order) {
        drawOrder = order;
    }
}
