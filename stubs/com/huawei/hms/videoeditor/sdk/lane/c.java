// Stands in for the Huawei Video Editor SDK's video lane (obfuscated name c).
package com.huawei.hms.videoeditor.sdk.lane;

public class c extends HVELane {

    /** The lane's end time (ms). */
    public long b;

    /** The asset at index. */
    public com.huawei.hms.videoeditor.sdk.asset.HVEAsset m(int index) {
        return e_3.get(index);
    }
    /** Replaces the file of the asset at the index (the path; whether to keep its length); no engine here. */
    public void T(int index, String path, boolean keepDuration) {
    }

    /** Sets the speed curve named name (its points) on the asset at index; false when there is no such asset. */
    public boolean E(int index, String name, java.util.List<app.segment.AudioSegment> points) {
        return e_3 != null && index >= 0 && index < e_3.size();
    }

    /** The transitions between the lane's clips. */
    public final java.util.List<com.huawei.hms.videoeditor.sdk.effect.HVEEffect> j = new java.util.ArrayList<>();

    /** Removes the transition at index. */
    public void R(int index) {
        j.remove(index);
    }

    /** Puts the transition of spec after the clip at index, lasting duration ms. */
    public void t(com.huawei.hms.videoeditor.sdk.effect.HVEEffect.a_2 spec, int index, long duration) {
        com.huawei.hms.videoeditor.sdk.effect.HVEEffect transition = new com.huawei.hms.videoeditor.sdk.effect.HVEEffect();
        transition.m.a = spec.id;
        transition.endTime = duration;
        j.add(transition);
    }

    /** The editor (o) and timeline (m) the lane belongs to. */
    public java.lang.ref.WeakReference<com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor> o;
    public com.huawei.hms.videoeditor.sdk.HVETimeLine m;

    /** Points the asset at index at the file path (keeping its cut and trims); false when there is no such asset. */
    public boolean D(String path, int index, boolean keepCut, boolean swapTrim, long trimOut, long trimIn) {
        if (e_3 == null || index < 0 || index >= e_3.size()) {
            return false;
        }
        e_3.get(index).h = path;
        return true;
    }
    /** The lane's beauty engine (one per lane), null before a beauty effect needs it. */
    public app.beauty.BeautyEngine q;

    /** Posts the task to the editor's render thread; the stand-in has none, so it goes to the main thread's queue. */
    public void A(Runnable task) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }
    /** The lane's index on the timeline. */
    public int l;
    /** The rotation of the lane's source (degrees). */
    public int d_3;

    /** Whether this is the main lane (the timeline's first). */
    public boolean N() {
        return l == 0;
    }

    /** Draws the lane's assets at time with the effects into the target; the stand-in has no GPU. */
    public void v(long time, java.util.List<?> effects, app.preload.FrameTarget target) {
    }
    public c() {
    }

    public c(com.huawei.hms.videoeditor.sdk.HVETimeLine.Config config) {
        super(config);
    }
}
