package app.effect;

import com.huawei.hms.audioeditor.sdk.lane.HAELane;

/**
 * Removes the asset at one index of an audio lane.
 */
public final class AudioAssetRemoveTask {

    public final HAELane lane;

    public final int assetIndex;

    public final boolean enabled;

    public AudioAssetRemoveTask(HAELane lane, int assetIndex, boolean enabled) {
        this.lane = lane;
        this.assetIndex = assetIndex;
        this.enabled = enabled;
    }

    /** Removes the asset; false when the index is outside the lane. */
    public boolean createAssetRemoveWork() {
        if (assetIndex < 0 || assetIndex >= lane.e.size()) {
            return false;
        }
        lane.e.remove(assetIndex);
        return true;
    }
}
