// Stands in for the Huawei Video Editor SDK's keyframe track a_2: an asset's keyframes (b), in
// time order.
package com.huawei.hms.videoeditor.sdk.keyframe;

import java.util.ArrayList;

public class a_2 {
    public final ArrayList<c> b = new ArrayList<>();

    /** The asset the keyframes belong to. */
    public java.lang.ref.WeakReference<app.preload.KeyframeSource> a = new java.lang.ref.WeakReference<>(null);

    /** The track's state, set by its asset; a track in any state but 0 is locked. */
    public int c_3;

    /** The time range the keyframes apply over. */
    public long rangeStart;
    public long rangeEnd;

    public a_2() {
    }

    public a_2(app.preload.KeyframeSource source) {
        a = new java.lang.ref.WeakReference<>(source);
    }

    /** Whether the track is the asset's own. */
    public boolean e(Object asset) {
        return asset != null && a.get() == asset;
    }

    /** Takes copies of the other track's keyframes (made by this track's asset) and its state. */
    public synchronized void c(a_2 other) {
        b.clear();
        app.preload.KeyframeSource source = a.get();
        if (source == null) {
            return;
        }
        synchronized (other) {
            for (c keyframe : other.b) {
                c copy = source.createKeyframe(keyframe.a);
                copy.d(keyframe);
                b.add(copy);
            }
            c_3 = other.c_3;
            rangeStart = other.rangeStart;
            rangeEnd = other.rangeEnd;
        }
    }

    /** The keyframe at time, or null. */
    public synchronized c k(long time) {
        for (c keyframe : b) {
            if (keyframe.a == time) {
                return keyframe;
            }
        }
        return null;
    }

    /** Sets the time range. */
    public synchronized void b(long start, long end) {
        rangeStart = start;
        rangeEnd = end;
    }

    /** The editor of the track's asset, or null. */
    public com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor r() {
        Object source = a.get();
        if (source instanceof com.huawei.hms.videoeditor.sdk.asset.HVEAsset) {
            java.lang.ref.WeakReference<com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor> editor =
                    ((com.huawei.hms.videoeditor.sdk.asset.HVEAsset) source).q;
            return editor == null ? null : editor.get();
        }
        return null;
    }

    /** Shows the editor's timeline at time again, after a keyframe there changed. */
    public void v(long time) {
        com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor editor = r();
        if (editor != null && editor.s() != null) {
            editor.s().c(time, false, null);
        }
    }

    /** Removes the keyframe at time. */
    public synchronized void s(long time) {
        c keyframe = k(time);
        if (keyframe != null) {
            b.remove(keyframe);
        }
    }

    /** The index of the first keyframe, -1 when there is none. */
    public synchronized int i() {
        return b.isEmpty() ? -1 : 0;
    }

    /** The number of keyframes. */
    public synchronized int j() {
        return b.size();
    }

    /** Whether the track is locked. */
    public synchronized boolean q() {
        return c_3 != 0;
    }

    /** The keyframes' times, in order. */
    public synchronized java.util.List<Long> h() {
        java.util.List<Long> times = new ArrayList<>();
        for (c keyframe : b) {
            times.add(keyframe.a);
        }
        return times;
    }
    /** Moves every keyframe offset ms. */
    public void moveAll(long offset) {
        for (c keyFrame : b) {
            keyFrame.b(keyFrame.a + offset * 1000L);
        }
    }
}
