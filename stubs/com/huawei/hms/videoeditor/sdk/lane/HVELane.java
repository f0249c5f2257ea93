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

    /** How an asset is trimmed: at its start or its end. */
    public enum HVETrimType {
        TRIM_IN, TRIM_OUT
    }

    public HVELane() {
    }

    public HVELane(com.huawei.hms.videoeditor.sdk.HVETimeLine.Config config) {
    }

    /** The lane's assets (the list e_3 is). */
    public final CopyOnWriteArrayList<HVEAsset> assets = e_3;

    /** The lane's kind, its index in the timeline, and its start and end (ms). */
    public HVELaneType laneType;
    public int laneIndex;
    public long laneStart;
    public long laneEnd;

    /** The callback handed to the lane's assets, and the one told when the lane changes. */
    public pipeline.LaneCallback releaseHandle;
    public pipeline.LaneCallback changeListener;

    public HVELaneType getType() {
        return laneType;
    }

    /** The asset at index, or null. */
    public HVEAsset getAssetInner(int index) {
        return index < 0 || index >= e_3.size() ? null : e_3.get(index);
    }

    /** The assets of the list that overlap startTime..endTime, in list order (as b gives them). */
    public ArrayList<HVEAsset> filterAssets(List<HVEAsset> assets, long startTime, long endTime) {
        return b(assets, startTime, endTime);
    }

    /** Numbers the assets by their place in the lane and gives them the lane's index. */
    public void refreshLane() {
        for (int index = 0; index < e_3.size(); index++) {
            e_3.get(index).e_3 = index;
            e_3.get(index).f_3 = laneIndex;
        }
    }

    /** Whether startTime..startTime + duration overlaps an asset of the lane. */
    public boolean isAssetOverlap(long startTime, long duration) {
        long endTime = startTime + duration;
        for (HVEAsset asset : e_3) {
            if (startTime < asset.b_5 && endTime > asset.a_6) {
                return true;
            }
        }
        return false;
    }

    /** Where an asset starting at startTime goes to keep the lane in start order. */
    public int findInsertIndex(HVEAsset asset, long startTime) {
        int index = 0;
        while (index < e_3.size() && e_3.get(index).a_6 <= startTime) {
            index++;
        }
        return index;
    }

    /** The lane's edits, done by the lane kinds that have them; a plain lane does none. */
    public model.LaneData get() {
        return null;
    }

    public void restoreFromData(model.LaneData data) {
    }

    public boolean insertAssetImpl(HVEAsset asset, long startTime, long duration) {
        return false;
    }

    public boolean removeAssetImpl(int index) {
        return q(index);
    }

    public boolean cutAssetImpl(int index, long time, HVETrimType type) {
        return false;
    }

    public boolean splitAssetImpl(int index, long time) {
        return false;
    }

    public void recalcLaneEnd() {
    }
}
