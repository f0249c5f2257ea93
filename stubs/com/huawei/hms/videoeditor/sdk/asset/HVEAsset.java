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
    public java.util.List i = new java.util.ArrayList<>();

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

    public HVEAsset() {
    }

    /** An asset of the file at path in the editor. */
    public HVEAsset(java.lang.ref.WeakReference<com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor> editor, String path) {
        this.q = editor;
        this.h = path;
    }

    /** Where the asset's file is cut in (c_3) and out (d_3), in file ms. */
    public long c_3;
    public long d_3;

    /** Further attributes, carried over when the asset is copied; the stand-in reads none. */
    public Object k;
    public Object m;
    public Object o;

    /** The asset's speed; 1 plays the file as it is. */
    public float speed = 1.0f;

    public float v() {
        return speed;
    }

    /** Sets the start (w) and end (u) on the timeline and the cut-in point (y). */
    public void w(long startTime) {
        a_6 = startTime;
    }

    public void u(long endTime) {
        b_5 = endTime;
    }

    public void y(long trimIn) {
        c_3 = trimIn;
    }

    /**
     * Cuts time ms (timeline) off the asset's start (l) or end (m): the asset gets shorter by time
     * and its cut-in or cut-out point in the file moves by time at speed. False when time is 0 or
     * nothing would be left.
     */
    public boolean l(long time, float speed) {
        if (time == 0 || time >= b_5 - a_6) {
            return false;
        }
        b_5 -= time;
        c_3 += (long) (time * speed);
        return true;
    }

    public boolean m(long time, float speed) {
        if (time == 0 || time >= b_5 - a_6) {
            return false;
        }
        b_5 -= time;
        d_3 += (long) (time * speed);
        return true;
    }
    /** Fills the asset from its draft data (loadFromDraft): its file, start and end on the timeline, and its trims. */
    public void H0(app.timeline.model.WordClip clip) {
        h = clip.name;
        a_6 = clip.createTime;
        b_5 = clip.duration;
        y(clip.inPoint);
        d_3 = clip.outPoint;
    }

    /** Writes the asset's file, start and end and trims into its draft data (the opposite of H0). */
    public void F0(app.timeline.model.WordClip clip) {
        clip.name = h;
        clip.createTime = a_6;
        clip.duration = b_5;
        clip.inPoint = c_3;
        clip.outPoint = d_3;
    }

    /** The asset's draft data (convertToDraft), a WordClip filled by F0. */
    public Object g() {
        app.timeline.model.WordClip clip = new app.timeline.model.WordClip();
        F0(clip);
        return clip;
    }

    /** Gives the other asset this asset's editor and place: start, end, lane, index and trims. */
    public void D0(HVEAsset other) {
        other.q = q;
        other.a_6 = a_6;
        other.b_5 = b_5;
        other.f_3 = f_3;
        other.e_3 = e_3;
        other.y(c_3);
        other.d_3 = d_3;
    }

    /** A copy of the asset: its file and place. */
    public HVEAsset s() {
        HVEAsset copy = new HVEAsset();
        copy.h = h;
        D0(copy);
        return copy;
    }

    /** The asset's extra data (C) and the data it holds (N0); null when it has none. */
    public app.asset.AssetExtra C;

    public Object N0() {
        return C == null ? null : C.data;
    }

    /** Whether the asset only holds a place on its lane. */
    public boolean placeholder;

    /** The lane's callback the asset was placed with. */
    public pipeline.LaneCallback releaseHandle;

    /** Moves the asset offset ms on the timeline. */
    public void shift(long offset) {
        a_6 += offset;
        b_5 += offset;
    }

    /** Removes the asset's head (enter) animation; plain assets have none. */
    public void removeHeadEffect() {
    }

    /** Fits the asset's effects into start..end; the stand-in's animations are kept relative to the asset, so nothing moves. */
    public void updateEffectRange(long start, long end) {
    }
}
