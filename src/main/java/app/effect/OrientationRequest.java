package app.effect;

import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.sdk.asset.a_2;
import com.huawei.hms.audioeditor.sdk.lane.HAELane;

import history.HistoryAction;
import orientation.SpatialOffset;

/**
 * 音频空间方位撤销/恢复实现类: places the audio asset at an index of a lane at an offset in space
 * (null takes it back to the centre); undo restores the offset it had.
 */
public final class OrientationRequest extends HistoryAction {
    public final HAELane lane;

    public final int assetIndex;

    public final SpatialOffset offset;

    private final SpatialOffset oldOffset;

    public OrientationRequest(HAELane lane, int assetIndex, SpatialOffset offset) {
        super("空间方位");
        this.lane = lane;
        this.assetIndex = assetIndex;
        this.offset = offset;
        a_2 asset = audio();
        oldOffset = asset == null ? null : asset.B;
    }

    private a_2 audio() {
        if (lane == null || assetIndex < 0 || assetIndex >= lane.e.size()) {
            return null;
        }
        HAEAsset asset = lane.e.get(assetIndex);
        return asset instanceof a_2 ? (a_2) asset : null;
    }

    private boolean set(SpatialOffset value) {
        a_2 asset = audio();
        if (asset == null) {
            return false;
        }
        asset.B = value;
        return true;
    }

    @Override
    public boolean execute() {
        return set(offset);
    }

    @Override
    public boolean redo() {
        return set(offset);
    }

    @Override
    public boolean undo() {
        return set(oldOffset);
    }
}
