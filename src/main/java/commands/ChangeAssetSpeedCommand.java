/*
 * Records a speed change on one audio asset so the history stack can apply, undo and redo it. The
 * constructor saves the asset's current start and end speeds before any change, so the command
 * must be built before execute runs. Execute and redo write the new speed to both ends through the
 * lane, and undo writes the saved pair back.
 */
package commands;

import com.huawei.hms.audioeditor.sdk.lane.HAELane;
import com.huawei.hms.audioeditor.sdk.lane.a_2;

import history.HistoryAction;

/**
 * Sets one speed (start and end alike) on the audio asset at an index of a lane; undo restores the
 * asset's speeds from before.
 */
public final class ChangeAssetSpeedCommand extends HistoryAction {
    public final HAELane lane;

    public final int assetIndex;

    public final float speed;

    /**
     * Stays 1.0 unless the asset at the index is of the expected audio asset kind, in which case
     * undo writes 1.0 to both ends.
     */
    private float oldStartSpeed = 1.0f;

    private float oldEndSpeed = 1.0f;

    public ChangeAssetSpeedCommand(HAELane lane, int assetIndex, float speed) {
        super("变声");
        this.lane = lane;
        this.assetIndex = assetIndex;
        this.speed = speed;
        if (lane instanceof a_2 && ((a_2) lane).g(assetIndex) instanceof com.huawei.hms.audioeditor.sdk.asset.a_2) {
            com.huawei.hms.audioeditor.sdk.asset.a_2 asset = (com.huawei.hms.audioeditor.sdk.asset.a_2) ((a_2) lane).g(assetIndex);
            oldStartSpeed = asset.v;
            oldEndSpeed = asset.w;
        }
    }

    @Override
    public boolean execute() {
        return lane instanceof a_2 && ((a_2) lane).l(speed, speed, assetIndex);
    }

    @Override
    public boolean redo() {
        return execute();
    }

    @Override
    public boolean undo() {
        return lane instanceof a_2 && ((a_2) lane).l(oldStartSpeed, oldEndSpeed, assetIndex);
    }
}
