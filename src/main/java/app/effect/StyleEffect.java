/*
 * Undoable change to one of three audio settings on an asset, chosen by mode: 0 style, 1
 * environment, 2 venue. The constructor snapshots the asset's parameters and derives state from
 * them. Execute and redo apply the new value for the mode, while undo restores according to state,
 * which can differ from mode.
 */
package app.effect;

import com.huawei.hms.audioeditor.sdk.engine.audio.RequestParas;
import com.huawei.hms.audioeditor.sdk.lane.a_2;

import history.HistoryAction;

/**
 * 音频风格、环境、声场撤销/恢复实现类
 */
public final class StyleEffect extends HistoryAction {

    public final a_2 lane;

    public final int assetIndex;

    // 撤销时要恢复的类型：0 风格，1 环境，2 声场
    public int state;

    public final int mode;

    public int styleValue;

    public int environmentValue;

    public int venueValue;

    public final int endValue;

    public final int startValue;

    public final RequestParas requestParas;

    public StyleEffect(a_2 lane, int assetIndex, int mode, int styleValue) {
        super("风格");
        this.lane = lane;
        com.huawei.hms.audioeditor.sdk.asset.a_2 asset = (com.huawei.hms.audioeditor.sdk.asset.a_2) lane.g(assetIndex);
        this.assetIndex = assetIndex;

        RequestParas audioParas = asset.u();
        // Later checks override earlier ones, and state starts at 0: c == 1 gives 2, otherwise i
        // != -1 gives 1, otherwise 0. For b = 3, i = 5, c = 0 the result is 1.
        if (audioParas.b != 0) {
            state = 0;
        }
        if (audioParas .i != -1) {
            state = 1;
        }
        if (audioParas .c == 1) {
            state = 2;
        }

        // Only the field for the chosen mode is set, and name replaces the label passed to super;
        // a mode outside 0 to 2 keeps the style label, and execute returns false.
        if (mode == 0) {
            this.styleValue = styleValue;
            this.name = "风格";
        }

        if (mode == 1) {
            this.environmentValue = styleValue;
            this.name = "环境";
        }

        if (mode == 2) {
            this.venueValue = styleValue;
            this.name = "声场";
        }
        this.mode = mode;
        // d and b are kept for undo, which uses them through applyEnd when state is 2 and
        // applyStart when state is 0.
        endValue = audioParas .d;
        startValue = audioParas .b;
        requestParas = asset.u().a();
    }

    @Override
    public final boolean execute() {
        if (mode == 0) {
            applyStart(styleValue);
            return true;
        }
        if (mode == 1) {
            // h is 0 when the environment value is -1 and 1 otherwise; s and k are both reset to
            // -1 before n applies these parameters.
            RequestParas paras = new RequestParas();
            int styleValue = environmentValue;
            if (styleValue == -1) {
                paras.h = 0;
            } else {
                paras.h = 1;
            }
            paras.i = styleValue;
            lane.s(assetIndex, -1);
            lane.k(assetIndex, -1);
            lane.n(assetIndex, paras);
            return true;
        }
        if (mode == 2) {
            applyEnd(venueValue);

            return true;
        }
        return false;
    }

    @Override
    public final boolean redo() {
        boolean success = false;
        if (mode == 0) {
            applyStart(styleValue);
            success = true;
        } else if (mode == 1) {
            RequestParas paras = new RequestParas();
            int styleValue = environmentValue;
            if (styleValue == -1) {
                paras.h = 0;
            } else {
                paras.h = 1;
            }
            paras.i = styleValue;
            lane.s(assetIndex, -1);
            lane.k(assetIndex, -1);
            lane.n(assetIndex, paras);
            success = true;
        } else if (mode == 2) {
            applyEnd(venueValue);
            success = true;
        }
        return success;
    }

    @Override
    public final boolean undo() {
        if (state == 0) {
            applyStart(startValue);
            return true;
        }
        // Resets s and k, then reapplies the parameters captured at construction; this is the only
        // undo branch whose result comes from the lane.
        if (state == 1) {
            lane.s(assetIndex, -1);
            lane.k(assetIndex, -1);
            return lane.n(assetIndex, requestParas);
        }
        if (state == 2) {
            applyEnd(endValue);
            return true;
        }

        return false;
    }

    /**
     * applyEnd and applyStart mirror each other: both first pass parameters with h = 0 to n, then
     * reset one of s or k to -1 and set the other to the given value, s here and k in applyStart.
     */
    public final void applyEnd(int preVenue) {
        RequestParas paras = new RequestParas();
        paras.h = 0;
        lane.n(assetIndex, paras);
        lane.k(assetIndex, -1);
        lane.s(assetIndex, preVenue);
    }

    public final void applyStart(int preVenue) {
        RequestParas paras = new RequestParas();
        paras.h = 0;
        lane.n(assetIndex, paras);
        lane.s(assetIndex, -1);
        lane.k(assetIndex, preVenue);
    }
}
