// Stands in for the Huawei Audio Editor SDK's audio lane (obfuscated name a_2). Edits are kept on
// the assets (no audio engine here); each answers false for an index outside the lane.
package com.huawei.hms.audioeditor.sdk.lane;

import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.sdk.engine.audio.RequestParas;

public class a_2 extends HAELane {

    /** The asset at the index, or null. */
    public HAEAsset g(int index) {
        return index >= 0 && index < e.size() ? e.get(index) : null;
    }

    private com.huawei.hms.audioeditor.sdk.asset.a_2 audio(int index) {
        HAEAsset asset = g(index);
        return asset instanceof com.huawei.hms.audioeditor.sdk.asset.a_2
                ? (com.huawei.hms.audioeditor.sdk.asset.a_2) asset : null;
    }

    /** Sets the asset's start and end speeds. */
    public boolean l(float startSpeed, float endSpeed, int index) {
        com.huawei.hms.audioeditor.sdk.asset.a_2 asset = audio(index);
        if (asset == null || startSpeed <= 0 || endSpeed <= 0) {
            return false;
        }
        asset.v = startSpeed;
        asset.w = endSpeed;
        return true;
    }

    /** Replaces the asset's effect parameters (equalizer). */
    public boolean t(int index, RequestParas paras) {
        com.huawei.hms.audioeditor.sdk.asset.a_2 asset = audio(index);
        if (asset == null || paras == null) {
            return false;
        }
        RequestParas copy = paras.a();
        RequestParas own = asset.u();
        own.b = copy.b;
        own.c = copy.c;
        own.d = copy.d;
        own.h = copy.h;
        own.i = copy.i;
        own.a = copy.a;
        own.f = copy.f;
        own.g = copy.g;
        return true;
    }

    /** Sets the asset's environment (h, i). */
    public boolean n(int index, RequestParas paras) {
        com.huawei.hms.audioeditor.sdk.asset.a_2 asset = audio(index);
        if (asset == null || paras == null) {
            return false;
        }
        asset.u().h = paras.h;
        asset.u().i = paras.i;
        return true;
    }

    /** Sets the asset's sound style; -1 turns it off. */
    public boolean k(int index, int style) {
        com.huawei.hms.audioeditor.sdk.asset.a_2 asset = audio(index);
        if (asset == null) {
            return false;
        }
        asset.u().b = style == -1 ? 0 : style;
        return true;
    }

    /** Sets the asset's sound field; -1 turns it off. */
    public boolean s(int index, int field) {
        com.huawei.hms.audioeditor.sdk.asset.a_2 asset = audio(index);
        if (asset == null) {
            return false;
        }
        asset.u().c = field == -1 ? 0 : 1;
        asset.u().d = field;
        return true;
    }

    /** The lane's kind: 0 a main lane, 2 a secondary one. */
    public int kind;

    public void w(int kind) {
        this.kind = kind;
    }
}
