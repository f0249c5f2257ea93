/*
 * Abstract asset base that pairs an HVEAsset with a keyframe track held in keyframeManager and
 * exposes it through KeyframeSource. hasKeyframes and isLocked create the track lazily, and
 * copyAttributesTo creates one on the target. While the track is null, the other methods do
 * nothing or return -1 or an empty list. Adds lock the track, insert at the front or back of its
 * list b, then call v with the time. l, m and updateTrimIn re-base the track from a start time
 * plus the trimmed length times speed.
 */
package ai.tasks;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import editor.keyframe.KeyFrameListener;
import app.preload.KeyframeSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KeyframeAsset extends HVEAsset implements KeyframeSource {
    /**
     * This is null until hasKeyframes, isLocked or copyAttributesTo creates it; every other method
     * here checks for null before using it.
     */
    public com.huawei.hms.videoeditor.sdk.keyframe.a_2 keyframeManager;

    public KeyframeAsset(WeakReference<HuaweiVideoEditor> weakReference, String str) {
        super(weakReference, str);
    }

    /**
     * The target is overwritten, not merged: its effect collection becomes a fresh
     * CopyOnWriteArrayList of what each source effect's v() returns, in the source's order.
     */
    public final void copyAttributesTo(KeyframeAsset keyframeAsset) {
        keyframeAsset.w(this.a_6);
        keyframeAsset.u(this.b_5);
        keyframeAsset.f_3 = this.f_3;
        keyframeAsset.y(this.c_3);
        keyframeAsset.d_3 = this.d_3;
        keyframeAsset.h = this.h;
        keyframeAsset.k = this.k;
        keyframeAsset.e_3 = this.e_3;
        keyframeAsset.m = this.m;
        keyframeAsset.o = this.o;
        ArrayList arrayList = new ArrayList();
        int index = 0;
        for (int effectIndex = 0; effectIndex < this.i.size(); effectIndex++) {
            HVEEffect sourceEffect = (HVEEffect) this.i.get(effectIndex);
            HVEEffect copyEffect = sourceEffect.v();
            // The v_2 branch requires both sides to be v_2; the n_2, b_2 and l_2 branches test
            // only the copy before casting the source.
            if ((copyEffect instanceof com.huawei.hms.videoeditor.sdk.effect.impl.v_2)
                    && (sourceEffect instanceof com.huawei.hms.videoeditor.sdk.effect.impl.v_2)) {
                ((com.huawei.hms.videoeditor.sdk.effect.impl.v_2) copyEffect).v =
                        ((com.huawei.hms.videoeditor.sdk.effect.impl.v_2) sourceEffect).v;
            } else if (copyEffect instanceof com.huawei.hms.videoeditor.sdk.effect.impl.n_2) {
                ((com.huawei.hms.videoeditor.sdk.effect.impl.n_2) copyEffect).u =
                        ((com.huawei.hms.videoeditor.sdk.effect.impl.n_2) sourceEffect).u;
                com.huawei.hms.videoeditor.sdk.effect.impl.n_2 copied =
                        (com.huawei.hms.videoeditor.sdk.effect.impl.n_2) copyEffect;
                String path = copied.u;
                // For n_2, the flag v stays as it was when u is null; otherwise it is true exactly
                // when j_2.h(u) returns non-null.
                if (path != null) {
                    boolean exists = com.huawei.hms.videoeditor.sdk.util.j_2.h(path) != null;
                    copied.v = exists;
                }
            } else if (copyEffect instanceof com.huawei.hms.videoeditor.sdk.effect.impl.b_2) {
                com.huawei.hms.videoeditor.sdk.effect.impl.b_2 copied =
                        (com.huawei.hms.videoeditor.sdk.effect.impl.b_2) copyEffect;
                copied.v = ((com.huawei.hms.videoeditor.sdk.effect.impl.b_2) sourceEffect).v;
                boolean exists = com.huawei.hms.videoeditor.sdk.util.j_2.h(copied.v) != null;
                copied.x = exists;
            } else if (copyEffect instanceof com.huawei.hms.videoeditor.sdk.effect.impl.l_2) {
                com.huawei.hms.videoeditor.sdk.effect.impl.l_2 copied =
                        (com.huawei.hms.videoeditor.sdk.effect.impl.l_2) copyEffect;
                copied.v = ((com.huawei.hms.videoeditor.sdk.effect.impl.l_2) sourceEffect).v;
                boolean exists = com.huawei.hms.videoeditor.sdk.util.j_2.h(copied.v) != null;
                copied.z = exists;
            }
            // Every returned effect is kept whatever its type, so the target ends with as many
            // effects as the source.
            arrayList.add(copyEffect);
        }
        CopyOnWriteArrayList<HVEEffect> copyOnWriteArrayList = new CopyOnWriteArrayList<>();
        copyOnWriteArrayList.addAll(arrayList);
        keyframeAsset.i = copyOnWriteArrayList;
        com.huawei.hms.videoeditor.sdk.keyframe.a_2 keyFrameTrack = this.keyframeManager;
        // Keyframes move only when this track exists and e(this) is true; the target's track is
        // created on demand and then handed this track through c.
        if (keyFrameTrack != null && keyFrameTrack.e(this)) {
            if (keyframeAsset.keyframeManager == null) {
                keyframeAsset.keyframeManager = new com.huawei.hms.videoeditor.sdk.keyframe.a_2(keyframeAsset);
            }
            keyframeAsset.keyframeManager.c(this.keyframeManager);
            // index is still 0 here; listeners on the target's effects are pointed at the target's
            // track, not at this one.
            while (index < keyframeAsset.i.size()) {
                if (keyframeAsset.i.get(index) instanceof KeyFrameListener) {
                    ((KeyFrameListener) keyframeAsset.i.get(index)).notifyChange(keyframeAsset.keyframeManager);
                }
                index++;
            }
        }
    }

    /**
     * This acts only when a track exists, e(this) holds, list b is non-empty and track.a.get() is
     * non-null, all under the track's lock.
     */
    public final void addKeyframe(long time) {
        com.huawei.hms.videoeditor.sdk.keyframe.a_2 keyFrameTrack = this.keyframeManager;
        if (keyFrameTrack != null && keyFrameTrack.e(this)) {
            com.huawei.hms.videoeditor.sdk.keyframe.a_2 track = this.keyframeManager;
            synchronized (track) {
                if (!track.b.isEmpty()) {
                    KeyframeSource source = track.a.get();
                    if (source != null) {
                        com.huawei.hms.videoeditor.sdk.keyframe.c existing = track.k(time);
                        // When k(time) finds a keyframe, b is called with the first keyframe's
                        // time and that keyframe's time, and nothing is added.
                        if (existing != null) {
                            // Keyframe already at this time: range runs from the first keyframe to it
                            track.b(track.b.get(0).a, existing.a);
                        } else {
                            // Create a keyframe at this time and append it as the new last one
                            com.huawei.hms.videoeditor.sdk.keyframe.c created = source.createKeyframe(time);
                            // fillKeyframe runs before insertion, so the keyframe is populated
                            // when it enters the list.
                            source.fillKeyframe(created);
                            // With keyframes at 0 and 2000 and a time of 3500, b receives (0,
                            // 3500) and the list becomes 0, 2000, 3500.
                            track.b(track.b.get(0).a, time);
                            track.b.add(created);
                            // track.v(time) runs only when r() yields an editor whose s() is
                            // non-null; the empty synchronized block just takes and releases the
                            // editor's monitor.
                            HuaweiVideoEditor editor = track.r();
                            if (editor != null && editor.s() != null) {
                                track.v(time);
                                synchronized (editor) {}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Front-side counterpart of addKeyframe with the same guards and locking: b receives (time,
     * last keyframe's time) and a new keyframe goes to index 0.
     */
    public final void addKeyframeAtStart(long time) {
        com.huawei.hms.videoeditor.sdk.keyframe.a_2 keyFrameTrack = this.keyframeManager;
        if (keyFrameTrack != null && keyFrameTrack.e(this)) {
            com.huawei.hms.videoeditor.sdk.keyframe.a_2 track = this.keyframeManager;
            synchronized (track) {
                if (!track.b.isEmpty()) {
                    KeyframeSource source = track.a.get();
                    if (source != null) {
                        com.huawei.hms.videoeditor.sdk.keyframe.c existing = track.k(time);
                        if (existing != null) {
                            // Keyframe already at this time: range runs from it to the last keyframe
                            long existingTime = existing.a;
                            // The last keyframe is read at size() - 1, which the isEmpty check
                            // above keeps at 0 or more.
                            ArrayList keyframes = track.b;
                            track.b(existingTime,
                                    ((com.huawei.hms.videoeditor.sdk.keyframe.c) keyframes.get(keyframes.size() - 1)).a);
                        } else {
                            // Create a keyframe at this time and insert it as the new first one
                            com.huawei.hms.videoeditor.sdk.keyframe.c created = source.createKeyframe(time);
                            source.fillKeyframe(created);
                            ArrayList keyframes = track.b;
                            track.b(time,
                                    ((com.huawei.hms.videoeditor.sdk.keyframe.c) keyframes.get(keyframes.size() - 1)).a);
                            // With keyframes at 1000 and 4000 and a time of 200, b receives (200,
                            // 4000) and the list becomes 200, 1000, 4000.
                            track.b.add(0, created);
                            HuaweiVideoEditor editor = track.r();
                            if (editor != null && editor.s() != null) {
                                track.v(time);
                                synchronized (editor) {}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This delegates to s(time) whenever a track exists; unlike the add methods, it neither checks
     * e(this) nor takes the track's lock here.
     */
    public final void removeKeyframeAt(long time) {
        com.huawei.hms.videoeditor.sdk.keyframe.a_2 keyFrameTrack = this.keyframeManager;
        if (keyFrameTrack != null) {
            keyFrameTrack.s(time);
        }
    }

    /**
     * This is empty here and is the only KeyframeSource method in this class not declared final,
     * so subclasses can override it.
     */
    @Override // app.preload.KeyframeSource
    public void moveKeyframe(com.huawei.hms.videoeditor.sdk.keyframe.c keyFrame, int position) {
    }

    /**
     * c_3 is written under the track's lock, the same monitor the add methods hold; with no track,
     * the state is dropped.
     */
    @Override // app.preload.KeyframeSource
    public final void setTrackState(int state) {
        com.huawei.hms.videoeditor.sdk.keyframe.a_2 keyFrameTrack = this.keyframeManager;
        if (keyFrameTrack != null) {
            synchronized (keyFrameTrack) {
                keyFrameTrack.c_3 = state;
            }
        }
    }

    /**
     * The track is created on the first call, so this never sees null. i() is read once, every
     * KeyFrameListener effect is then notified, and the result is true unless i() gave -1.
     */
    @Override // app.preload.KeyframeSource
    public final boolean hasKeyframes() {
        if (this.keyframeManager == null) {
            this.keyframeManager = new com.huawei.hms.videoeditor.sdk.keyframe.a_2(this);
        }
        com.huawei.hms.videoeditor.sdk.keyframe.a_2 keyFrameTrack = this.keyframeManager;
        int result = keyFrameTrack.i();
        Iterator<HVEEffect> it = this.i.iterator();
        while (it.hasNext()) {
            HVEEffect next = it.next();
            if (next instanceof KeyFrameListener) {
                ((KeyFrameListener) next).notifyChange(this.keyframeManager);
            }
        }
        return result != -1;
    }

    /**
     * After super.l reports a change, the track is re-based from c_3. speed becomes v() whenever
     * v() is non-zero, so the argument counts only when v() is 0. With a_6 1000, b_5 5000, v() 2.0
     * and c_3 300, b receives (300, 8300).
     */
    @Override // com.huawei.hms.videoeditor.sdk.asset.HVEAsset
    public final boolean l(long time, float speed) {
        boolean changed = super.l(time, speed);
        float assetSpeed = v();
        if (assetSpeed != 0.0f) {
            speed = assetSpeed;
        }
        if (changed) {
            com.huawei.hms.videoeditor.sdk.keyframe.a_2 keyFrameTrack = this.keyframeManager;
            if (keyFrameTrack != null && keyFrameTrack.e(this)) {
                com.huawei.hms.videoeditor.sdk.keyframe.a_2 track = this.keyframeManager;
                long start = this.c_3;
                track.b(start, (long) ((this.b_5 - this.a_6) * speed + start));
            }
        }
        return changed;
    }

    /**
     * The re-basing matches l but runs after super.m; a false result from super.m leaves the track
     * untouched.
     */
    @Override // com.huawei.hms.videoeditor.sdk.asset.HVEAsset
    public final boolean m(long time, float speed) {
        boolean changed = super.m(time, speed);
        float assetSpeed = v();
        if (assetSpeed != 0.0f) {
            speed = assetSpeed;
        }
        if (changed) {
            com.huawei.hms.videoeditor.sdk.keyframe.a_2 keyFrameTrack = this.keyframeManager;
            if (keyFrameTrack != null && keyFrameTrack.e(this)) {
                com.huawei.hms.videoeditor.sdk.keyframe.a_2 track = this.keyframeManager;
                long start = this.c_3;
                track.b(start, (long) ((this.b_5 - this.a_6) * speed + start));
            }
        }
        return changed;
    }

    /**
     * -1 stands for "no track" and is kept apart from whatever j() returns.
     */
    @Override // app.preload.KeyframeSource
    public final int getKeyframeCount() {
        com.huawei.hms.videoeditor.sdk.keyframe.a_2 keyFrameTrack = this.keyframeManager;
        if (keyFrameTrack != null) {
            return keyFrameTrack.j();
        }
        return -1;
    }

    /**
     * Like hasKeyframes, this creates the track if it is missing, so the first call asks q() of a
     * fresh track.
     */
    @Override // app.preload.KeyframeSource
    public final boolean isLocked() {
        if (this.keyframeManager == null) {
            this.keyframeManager = new com.huawei.hms.videoeditor.sdk.keyframe.a_2(this);
        }
        return this.keyframeManager.q();
    }

    /**
     * With no track, this returns the immutable Collections.emptyList(), which callers must not
     * modify.
     */
    @Override // app.preload.KeyframeSource
    public final List<Long> getTimestamps() {
        com.huawei.hms.videoeditor.sdk.keyframe.a_2 keyFrameTrack = this.keyframeManager;
        return keyFrameTrack != null ? keyFrameTrack.h() : Collections.emptyList();
    }

    /**
     * Re-bases the keyframe track's range on the cut-in point trimIn, as l and m do after a cut
     * (the asset's copy made by a split starts further into its file).
     */
    public final void updateTrimIn(long trimIn) {
        com.huawei.hms.videoeditor.sdk.keyframe.a_2 keyFrameTrack = this.keyframeManager;
        if (keyFrameTrack != null && keyFrameTrack.e(this)) {
            // Unlike l and m, a zero v() falls back to 1.0 here: a_6 0, b_5 3000, v() 0 and trimIn
            // 500 give b(500, 3500).
            float speed = v();
            keyFrameTrack.b(trimIn, (long) ((this.b_5 - this.a_6) * (speed != 0.0f ? speed : 1.0f) + trimIn));
        }
    }
}
