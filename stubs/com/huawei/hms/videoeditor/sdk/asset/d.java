// Stands in for the Huawei Video Editor SDK's visible asset that carries effects (obfuscated name d).
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.effect.impl.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class d extends HVEAsset {

    /** The asset's canvas (background). */
    public com.huawei.hms.videoeditor.sdk.bean.HVECanvas B;

    /** The asset's effects. */
    public CopyOnWriteArrayList<HVEEffect> i = new CopyOnWriteArrayList<>();

    /** The asset's effects of the kind, in order. */
    public ArrayList<HVEEffect> A(HVEEffect.HVEEffectType type) {
        ArrayList<HVEEffect> found = new ArrayList<>();
        for (HVEEffect effect : i) {
            if (effect.g == type) {
                found.add(effect);
            }
        }
        return found;
    }

    /** Removes the asset's effects of the kind. */
    public void j(HVEEffect.HVEEffectType type) {
        i.removeAll(A(type));
    }

    /** Removes the hair-dyeing effects; true when one was removed. */
    public boolean U() {
        boolean removed = false;
        for (int index = i.size() - 1; index >= 0; index--) {
            if (i.get(index) instanceof h_2) {
                i.remove(index);
                removed = true;
            }
        }
        return removed;
    }

    /** The asset's width and height in pixels. */
    public int t;
    public int u;

    /** The AI skill name the asset's reports go under. */
    public String T;

    /** The asset's tag (l), its rotation in degrees (v.l), its size (S0) and centre (U0) on the canvas. */
    public String l;

    public final Transform v = new Transform();

    public static final class Transform {
        public float l;
    }

    public com.huawei.hms.videoeditor.sdk.bean.HVESize S0() {
        return new com.huawei.hms.videoeditor.sdk.bean.HVESize(t, u);
    }

    public com.huawei.hms.videoeditor.sdk.bean.HVEPosition2D U0() {
        return new com.huawei.hms.videoeditor.sdk.bean.HVEPosition2D(t / 2f, u / 2f);
    }

    /** The asset's body segmentation (null before one is readied). */
    /** The clip's enter, leave and cycle animations (null for none). */
    public HVEEffect enter;
    public HVEEffect leave;
    public HVEEffect cycle;

    /** Removes the leave (b1), cycle (Z0) or enter (a1) animation. */
    public void b1() {
        leave = null;
    }

    public void Z0() {
        cycle = null;
    }

    public void a1() {
        enter = null;
    }

    /** Puts the animation of spec on the clip as its leave (y0), cycle (v0) or enter (x0) animation, lasting duration ms. */
    public HVEEffect y0(HVEEffect.a_2 spec, long duration) {
        leave = animation(duration);
        return leave;
    }

    public HVEEffect v0(HVEEffect.a_2 spec, long duration) {
        cycle = animation(duration);
        return cycle;
    }

    public HVEEffect x0(HVEEffect.a_2 spec, long duration) {
        enter = animation(duration);
        return enter;
    }

    private static HVEEffect animation(long duration) {
        HVEEffect effect = new HVEEffect();
        effect.endTime = duration;
        return effect;
    }

    /** The cycle animation, or null. */
    public HVEEffect L0() {
        return cycle;
    }
    /** Whether the asset is prepared (online) for the preview; S prepares it, J0 takes it offline. */
    public volatile boolean w;

    public void S() {
        w = true;
    }

    public void J0(boolean keepCache) {
        w = false;
    }
    /** The asset's AI engine entry (the body segmentation model), if any. */
    public app.media2.AssetEntry S;
    /** The asset's face privacy engine (made on the first face blocking) and the pictures or clip spans it searches. */
    public com.huawei.hms.videoeditor.sdk.engine.ai.p_2 O;
    public List<app.facedata.EffectLayer> P;

    /** The editor the asset is still in; null once it left it. */
    public com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor n1() {
        return q == null ? null : q.get();
    }
    /** Puts the asset on the lane of the index for drawing (o0) and draws it at time with the effects (Y); the stand-in has no GPU. */
    public void o0(int laneIndex, boolean export) {
    }

    public void Y(long time, List<?> effects) {
    }

    /** The asset's draft data as a WordClip (x1_3) and a copy of the asset (y1_3). */
    public app.timeline.model.WordClip x1_3() {
        return (app.timeline.model.WordClip) g();
    }

    public d y1_3() {
        HVEAsset copy = s();
        return copy instanceof d ? (d) copy : null;
    }
    /** The faces the face privacy engine found on the asset (read from its cache). */
    public List<app.facedata.FaceTemplate> Q;
}
