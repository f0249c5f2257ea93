/*
 * Undoable speed change for one asset on a lane. The constructor records the asset's current v and
 * w as the values to restore. Execute and redo pass the requested start and end speeds to lane.l,
 * and undo passes the recorded ones.
 */
package app.effect;

import com.huawei.hms.audioeditor.sdk.lane.a_2;

import history.HistoryAction;

/**
 * 音频视频变速特效撤销/恢复实现类
 *
 */
public final class SpeedEffect extends HistoryAction {

    public final a_2 lane;

    public final float startSpeed;

    public final float assetStartSpeed;

    public final float endSpeed;

    public final float assetEndSpeed;

    public final int assetIndex;

    public SpeedEffect(a_2 lane, int assetIndex, float startSpeed, float endSpeed) {
        super("变速");
        this.lane = lane;
        // The cast requires the asset at assetIndex to be the asset a_2 type; any other kind
        // throws ClassCastException.
        com.huawei.hms.audioeditor.sdk.asset.a_2 asset = (com.huawei.hms.audioeditor.sdk.asset.a_2) lane.g(assetIndex);
        this.assetIndex = assetIndex;
        assetStartSpeed = asset.v;
        this.startSpeed = startSpeed;
        assetEndSpeed = asset.w;
        this.endSpeed = endSpeed;

    }

    @Override
    public final boolean execute() {
        return lane.l(startSpeed, endSpeed, assetIndex);
    }

    @Override
    public final boolean redo() {
        return lane.l(startSpeed, endSpeed, assetIndex);
    }

    @Override
    public final boolean undo() {
        return lane.l(assetStartSpeed, assetEndSpeed, assetIndex);
    }

}
