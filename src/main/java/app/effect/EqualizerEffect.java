/*
 * Undoable equalizer change for one asset on a lane. The asset's parameters from u().a() are
 * captured at construction. Execute and redo apply newParas through lane.t, undo applies the
 * captured ones, and each returns lane.t's result.
 */
package app.effect;

import com.huawei.hms.audioeditor.sdk.engine.audio.RequestParas;
import com.huawei.hms.audioeditor.sdk.lane.a_2;

import history.HistoryAction;

/**
 * 音频均衡器特效撤销/恢复实现类
 */
public final class EqualizerEffect extends HistoryAction {

    public final a_2 lane;

    public final int assetIndex;

    public final RequestParas oldParas;

    public final RequestParas newParas;

    public EqualizerEffect(a_2 lane, int assetIndex, RequestParas newParas) {
        super("均衡器");
        this.lane = lane;
        // The cast requires the asset at assetIndex to be the asset a_2 type; any other kind
        // throws ClassCastException.
        com.huawei.hms.audioeditor.sdk.asset.a_2 asset = (com.huawei.hms.audioeditor.sdk.asset.a_2) lane.g(assetIndex);
        this.assetIndex = assetIndex;
        oldParas = asset.u().a();
        this.newParas = newParas;
    }

    @Override
    public final boolean execute() {
        return lane.t(assetIndex, newParas);
    }

    @Override
    public final boolean redo() {
        return lane.t(assetIndex, newParas);
    }

    @Override
    public final boolean undo() {
        StringBuilder message = new StringBuilder("oldRequestParas2 ");
        message.append(oldParas);
        return lane.t(assetIndex, oldParas);
    }

}
