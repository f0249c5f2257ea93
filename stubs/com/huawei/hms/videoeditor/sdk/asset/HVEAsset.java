// Stands in for the Huawei Video Editor SDK's HVEAsset (a clip on a timeline lane).
package com.huawei.hms.videoeditor.sdk.asset;


public class HVEAsset {

    /** The kinds of assets. */
    public enum HVEAssetType {
        VIDEO, AUDIO, IMAGE, STICKER, WORD
    }

    /** The asset's kind; null for an asset of no kind. */
    public HVEAssetType getType() {
        return null;
    }

    /** The asset's file. */
    public String h;

    /** Index of the asset in its lane. */
    public int e_3;

    /** Index of the asset's lane. */
    public int f_3;

    /** Start time of the asset on the timeline (ms). */
    public long a_6;

    /** End time of the asset on the timeline (ms). */
    public long b_5;

    /** The filter effect applied to the asset (the effect index); -1 for none. */
    public int filterEffect = -1;
    /** Applies the filter effect at index to the asset. */
    public void J(int index) {
        filterEffect = index;
    }

    /** The editor the asset belongs to. */
    public java.lang.ref.WeakReference<com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor> q;

    /** The asset's effects. */
    public final java.util.List<Object> i = new java.util.ArrayList<>();

    /** Redraws the asset after its effects changed; nothing is drawn here. */
    public void I() {
    }
    /** The asset's effects of the type (A) and removing them (j); plain assets hold none here. */
    public java.util.ArrayList<com.huawei.hms.videoeditor.sdk.effect.HVEEffect> A(com.huawei.hms.videoeditor.sdk.effect.HVEEffect.HVEEffectType type) {
        return new java.util.ArrayList<>();
    }
    public void j(com.huawei.hms.videoeditor.sdk.effect.HVEEffect.HVEEffectType type) {
    }

    /** Where the asset is cut in its file (ms): 0 here. */
    public long D() {
        return 0;
    }

    /** The file time (ms) shown at timeline time, for an asset cut in at trimIn. */
    public long n(long time, long trimIn) {
        return time - a_6 + trimIn;
    }
    /** The asset's tag, written in the preload logs. */
    public String l;
}
