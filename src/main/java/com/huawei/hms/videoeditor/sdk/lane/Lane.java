/*
 * Keeps one video lane of a timeline: an ordered asset list inherited from the superclass, plus a
 * list of transition effects that each join an asset to the next one, and keeps both in step as
 * assets are inserted, removed, split, trimmed, sped up, replaced or reversed. On lane index 0,
 * the main lane, edits ripple, so later assets shift by the change in length. On other lanes an
 * edit that would run into the next asset is refused, or the asset is moved to another lane. Most
 * editing methods first copy and remove every transition, edit, then bind the copies again through
 * bindTransitionEffect. Removing a TRANSITION-type effect shifts the following assets back out of
 * their overlap, so the edit sees assets without overlaps. Rendering goes through onDrawFrame and
 * drawAssets, which draw the one or two assets under a time and blend a pair through the
 * transition bound from the first.
 */
package com.huawei.hms.videoeditor.sdk.lane;

import android.os.Handler;
import android.text.TextUtils;

import androidx.camera.camera2.internal.k_2;

import app.beauty.BeautyEngine;

import app.effect2.EffectResizeCallback;
import app.effect2.ReverseCallback;

import app.codec.ReverseTask;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.asset.VideoAsset;
import com.huawei.hms.videoeditor.sdk.asset.VisibleAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVECanvas;
import com.huawei.hms.videoeditor.sdk.bean.HVECut;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.effect.impl.TransitionEffectImpl;
import com.huawei.hms.videoeditor.sdk.util.HVEUtil;
import com.huawei.hms.videoeditor.sdk.util.HandlerUtil;
import com.huawei.hms.videoeditor.sdk.util.Log2;
import com.huawei.hms.videoeditor.sdk.util.MediaInfoUtil;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel$c;

import compare.TrackComparator;

import media.extract.Extractor;
import media.extract.MediaExtractorFactory;

import app.media.CommonUtils;

import app.ui.handlers.DispatchRunnable;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import logs.LogHelper;

import app.timeline.model.EffectState;
import model.LaneData;
import app.timeline.model.WordClip;

import app.preload.FrameTarget;
import pipeline.LaneCallback;

import app.media3.MediaInfo2;
import app.media3.MediaInfoCache;
import app.media3.VideoFrameExtractor;

import app.render.ScriptableEffect;

import storage.StoragePaths;

import app.solrinix.SolriNixUtils;

import app.track.ClipTrack;
import app.track.TrackRangeListener;

import app.audio.AudioSegment;
import effect.EffectRef;
import geometry.TransformTrack;

import ai.tasks.CanvasState;
import ai.tasks.DraftImageAsset;
import ai.tasks.KeyframeAsset;
import ai.tasks.TransferControl;

public final class Lane extends c {
    /**
     * Passed to every active visible asset's prepareLayer call in drawAssets, together with
     * whether this is the main lane.
     */
    public EffectRef effectRef;
    /**
     * Holds the latest reverse job started by reverseAsset; each new reverse that has no cached
     * file overwrites it.
     */
    public ReverseTask reverseTask;
    public BeautyEngine beautyEngine;
    /**
     * Guards inserts and removals on the inherited assets list. The write lock is held only around
     * the add or remove itself, so each method repeats its index check inside the lock.
     */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Transitions between neighbouring assets, each keyed by its "from" and "to" int params, which
     * are asset indices with to = from + 1 when bound here. Each effect's h is kept equal to its
     * position in this list, and several methods remove effects by that h.
     */
    public final CopyOnWriteArrayList<HVEEffect> transitionEffects = new CopyOnWriteArrayList<>();
    /**
     * Set by setLaneCanvas; insertAssetImpl copies it onto each asset it inserts, skipping
     * placeholders on the main lane. While it is null, inserted assets keep whatever canvas they
     * already have.
     */
    public HVECanvas laneCanvas = null;
    /**
     * Restored from LaneData in setListener and written back by get(); insertAssetImpl copies it
     * onto every video or image asset it inserts.
     */
    public boolean unbounded = false;
    /**
     * Held weakly; several methods stop early when get() returns null, and it is also passed on to
     * every asset and effect this lane creates.
     */
    public final WeakReference<HuaweiVideoEditor> editorRef;
    /**
     * Used to move assets between lanes, to adjust effects on the timeline's effect lanes after a
     * trim, and to update the overall duration.
     */
    public final HVETimeLine timeLine;

    /**
     * Every Lane reports the VIDEO lane type whatever the config says; the index and the listeners
     * are left to the superclass.
     */
    public Lane(HVETimeLine.Config config, HVETimeLine timeLine, WeakReference<HuaweiVideoEditor> editorRef) {
        super(config);
        this.editorRef = editorRef;
        laneType = HVELane.HVELaneType.VIDEO;
        this.timeLine = timeLine;
    }

    /**
     * Only visible assets are prepared, and any other asset type returns at once. Video assets
     * also receive the refresh flag. The elapsed wall-clock milliseconds and asset.h are appended
     * to a message builder around the call.
     */
    public static void prepareAssetFrame(HVEAsset asset, long time, List list, boolean refresh) {
        if (!(asset instanceof VisibleAsset)) {
            return;
        }
        long startMillis = System.currentTimeMillis();
        VisibleAsset visibleAsset = (VisibleAsset) asset;
        if (visibleAsset instanceof VideoAsset) {
            ((VideoAsset) visibleAsset).prepareFrame(time, list, refresh);
        } else {
            visibleAsset.prepareFrame(time, list);
        }
        long endMillis = System.currentTimeMillis();
        app.util3.CommonUtils.buildMessage(time, "asset time: ", " spend: ").append(endMillis - startMillis).append(" ms path: ")
                .append(asset.h);
    }

    /**
     * Same shape as prepareAssetFrame but calls renderFrame, and the refresh flag reaches every
     * visible asset, not only video. drawAssets calls it once per asset on screen.
     */
    public static void drawVideoAsset(HVEAsset asset, long time, boolean refresh, List list) {
        if (!(asset instanceof VisibleAsset)) {
            return;
        }
        long startMillis = System.currentTimeMillis();
        ((VisibleAsset) asset).renderFrame(time, refresh, list);
        long endMillis = System.currentTimeMillis();
        app.util3.CommonUtils.buildMessage(time, "asset time: ", " spend: ").append(endMillis - startMillis).append(" ms path: ")
                .append(asset.h);
    }

    /**
     * Replaces the new asset's keyframe list with one new keyframe per old keyframe. oldAsset must
     * be a VisibleAsset because it is cast without a check.
     */
    public static void copyKeyFrames(HVEAsset oldAsset, VisibleAsset newAsset) {
        com.huawei.hms.videoeditor.sdk.keyframe.a_2 oldTrack = ((VisibleAsset) oldAsset).keyframeTrack;
        com.huawei.hms.videoeditor.sdk.keyframe.a_2 newTrack = newAsset.keyframeTrack;
        // When either asset has no keyframe track, nothing is copied and the new asset keeps its
        // own keyframes.
        if (oldTrack != null && newTrack != null) {
            ArrayList oldFrames = oldTrack.b;
            ArrayList<com.huawei.hms.videoeditor.sdk.keyframe.c> newFrames = new ArrayList<>();
            for (com.huawei.hms.videoeditor.sdk.keyframe.c keyFrame : (ArrayList<com.huawei.hms.videoeditor.sdk.keyframe.c>) oldFrames) {
                // Each copy is obtained from newAsset.getKeyframe(0L) and then given the old frame
                // through d, so the copies are created by the new asset rather than shared with
                // the old one.
                com.huawei.hms.videoeditor.sdk.keyframe.c copy = newAsset.getKeyframe(0L);
                copy.d(keyFrame);
                newFrames.add(copy);
            }
            // The swap happens under the new track's monitor, so the clear and the addAll are seen
            // together by other code that locks on the same track.
            synchronized (newTrack) {
                // When the track's a reference is empty, the swap is skipped and only a log line
                // is written, so the new asset keeps its previous keyframes.
                if (newTrack.a.get() == null) {
                    Log2.info("replaceKeyFrame error");
                } else {
                    newTrack.b.clear();
                    newTrack.b.addAll(newFrames);
                }
            }
        }
    }

    /**
     * Render-side cleanup in this class is always routed through here.
     */
    public final void postToRenderHandler(Runnable runnable) {
        Handler handler = HandlerUtil.getRenderHandler(editorRef);
        // Without a render handler the runnable is dropped with a log line rather than run on the
        // calling thread, so any cleanup it carries never happens.
        if (handler != null) {
            handler.post(runnable);
        } else {
            Log2.info("postToRenderHandler no render handler");
        }
    }

    /**
     * Rebuilds the lane from saved LaneData, and restoreFromData delegates here. Assets are
     * appended to whatever the lane already holds, so it expects an empty lane. Saved transitions
     * are restored as they were, without being bound again.
     */
    public final void setListener(LaneData data) {
        unbounded = data.unbounded;
        CopyOnWriteArrayList assetDataList = data.assets;
        // Sorts the saved list itself, in place, before the assets are created from it, so assets
        // are appended in comparator order.
        Collections.sort(assetDataList, new TrackComparator(1));
        for (WordClip wordClip : (CopyOnWriteArrayList<WordClip>) assetDataList) {
            boolean exists = androidx.appcompat.graphics.drawable.a_2.INSTANCE.h(wordClip.name);
            String path = wordClip.name;
            VisibleAsset asset;
            // When the file check fails, a DraftImageAsset on HuaweiVideoEditor.N stands in, sized
            // from the saved clip. It keeps a new WordClip built from the saved one in
            // primalDataAsset.
            if (!exists) {
                Log2.info("createAssetByDataAsset file not exist: " + path);
                String defaultImagePath = HuaweiVideoEditor.N;
                // The length is duration minus createTime; for example 5000 and 1000 give an asset
                // 4000 long.
                long duration = wordClip.duration - wordClip.createTime;
                DraftImageAsset draftAsset = new DraftImageAsset(editorRef, defaultImagePath, duration,
                        wordClip.sourceWidth, wordClip.sourceHeight);
                asset = draftAsset;
                draftAsset.primalDataAsset = new WordClip(wordClip);
            } else if (wordClip.getType() == 104) {
                // Type 104 builds a video and adds outPoint plus inPoint to the length: duration
                // 5000, createTime 1000, inPoint 200 and outPoint 300 give 4500.
                long duration = wordClip.duration - wordClip.createTime + (wordClip.outPoint + wordClip.inPoint);
                asset = new VideoAsset(editorRef, path, duration, wordClip.sourceWidth, wordClip.sourceHeight);
            } else {
                long duration = wordClip.duration - wordClip.createTime;
                asset = new HVEImageAsset(editorRef, path, duration, wordClip.sourceWidth, wordClip.sourceHeight);
            }
            asset.H0(wordClip);
            // Every restored asset shares the lane's release handle and takes the lane's index.
            asset.releaseHandle = releaseHandle;
            asset.f_3 = laneIndex;
            assets.add(asset);
            // refreshLane runs after every single add, not once at the end, so each asset is in
            // the list when the next one is handled.
            refreshLane();
            CopyOnWriteArrayList effects = asset.i;
            for (int k = 0; k < effects.size(); k++) {
                HVEEffect effect = (HVEEffect) effects.get(k);
                // The first BEAUTY effect found on any restored asset creates one BeautyEngine in
                // q with an EffectResizeCallback for that effect. Later BEAUTY effects find q set
                // and create nothing.
                if (effect.g == HVEEffect.HVEEffectType.BEAUTY && q == null) {
                    q = new BeautyEngine();
                    q.initEngine(new EffectResizeCallback(this, effect));
                }
            }
        }
        // Null states are skipped, and an effect that c.u returns as null is dropped.
        // transitionEffects can therefore end up shorter than data.effects, and h is not
        // renumbered here.
        for (EffectState state : (CopyOnWriteArrayList<EffectState>) data.effects) {
            if (state == null) {
                continue;
            }
            HVEEffect effect = com.bytedance.apm.common.utility.c.u(this.editorRef, state.effectCallback);
            if (effect != null) {
                effect.restore(state);
                transitionEffects.add(effect);
            }
        }
        // The lane bounds are taken from the saved data as they are; recalcLaneEnd is not called.
        laneStart = data.laneStart;
        laneEnd = data.laneEnd;
    }

    /**
     * Applies a speed curve (points) to the video at index, or removes it when points is null or
     * empty, and resizes the asset to match. Returns false for a bad index or a failed move, and
     * true without any change when the asset is not a video.
     */
    public final boolean changeAssetCurveSpeedImpl(int index, String curveName, List<AudioSegment> points) {
        HVEAsset asset = getAssetInner(index);
        if (asset == null) {
            Log2.info("changeAssetSpeedImpl index is invalid");
            return false;
        }
        if (asset.getType() != HVEAsset.HVEAssetType.VIDEO) {
            return true;
        }
        // Every transition is copied and then removed, which undoes the overlap it created, so
        // durations below are measured on assets without overlaps. The copies are bound again at
        // the end. Removing by effect.h stays valid during the loop because
        // removeTransitionEffect renumbers the remaining effects each time.
        ArrayList<HVEEffect> effects = new ArrayList<>();
        for (HVEEffect effect : transitionEffects) {
            effects.add(effect.copy());
            removeTransitionEffect(effect.h);
        }
        VideoAsset videoAsset = (VideoAsset) asset;
        // Resets the constant speed to 1 first, so that only the curve decides the new length.
        videoAsset.setSpeed(1.0F);
        long oldDuration = videoAsset.b_5 - videoAsset.a_6;
        long newDuration;
        // The new length starts from the span rawDuration minus c_3 minus d_3. Without a curve it
        // is that span as is: rawDuration 10000, c_3 1000 and d_3 2000 give 7000.
        if (points != null && points.size() != 0) {
            newDuration = SolriNixUtils.getCurveDuration(
                    videoAsset.rawDuration - asset.c_3 - videoAsset.d_3, points);
            videoAsset.setCurve(points);
            videoAsset.setCurveWithKey(curveName, points);
        } else {
            newDuration = videoAsset.rawDuration - asset.c_3 - videoAsset.d_3;
            videoAsset.curveData = null;
            videoAsset.setCurve(null);
            videoAsset.setCurveWithKey(null, null);
        }
        long oldEndTime = videoAsset.b_5;
        long newEndTime = videoAsset.a_6 + newDuration;
        boolean isMain = isMainLane();
        CopyOnWriteArrayList assets = this.assets;
        // On the main lane the later assets ripple by the change: a shrink from 8000 to 6000 gives
        // diff 2000, so each later asset is shifted by -2000.
        if (isMain) {
            long diff = oldDuration - newDuration;
            for (int k = index + 1; k < assets.size(); k++) {
                ((HVEAsset) assets.get(k)).shift(-1L * diff);
            }
        } else {
            int next = index + 1;
            // Off the main lane a change only matters when the new end would pass the next asset's
            // a_6. Shorter results, and the last asset, fall through to the plain update below.
            if (next < assets.size() && newEndTime > ((HVEAsset) assets.get(next)).a_6) {
                WeakReference<HuaweiVideoEditor> editorRef = this.editorRef;
                // Each failure on this path binds the saved transitions again before returning
                // false, so the lane keeps its transitions.
                if (editorRef == null) {
                    rebindTransitions(effects);
                    return false;
                }
                HVELane lane = com.bytedance.apm.common.utility.c.y(editorRef.get(), asset.a_6,
                        asset.b_5);
                if (lane == null) {
                    rebindTransitions(effects);
                    return false;
                }
                // The new end is written before the move so that tryMoveToLane is given the new
                // length, b_5 minus startTime.
                videoAsset.u(newEndTime);
                HVETimeLine timeLine = this.timeLine;
                HVELane.HVELaneType type = lane.getType();
                int assetLaneIndex = asset.f_3;
                int assetIndex = asset.e_3;
                int targetLaneIndex = lane.laneIndex;
                long startTime = asset.a_6;
                if (!timeLine.tryMoveToLane(type, assetLaneIndex, assetIndex, targetLaneIndex, startTime,
                        asset.b_5 - startTime)) {
                    // When the move is refused, the old end is put back, so the asset keeps its
                    // old length.
                    videoAsset.u(oldEndTime);
                    rebindTransitions(effects);
                    return false;
                }
                recalcLaneEnd();
                return true;
            }
        }
        // Applies the new end, then binds every saved transition again with its own options, from
        // index and duration. bindTransitionEffect caps each duration to fit the new lengths.
        videoAsset.u(newEndTime);
        for (int k = 0; k < effects.size(); k++) {
            HVEEffect effect = effects.get(k);
            if (effect != null) {
                bindTransitionEffect(effect.options, effect.getFrom(), effect.y());
            }
        }
        recalcLaneEnd();
        return true;
    }

    /**
     * Builds a new asset for path and swaps it in at index. It carries over the old asset's range,
     * saved clip data, fixed size, rotation, mask height and keyframes, and places the new picture
     * either by aspect (adjustPos) or by fitting it to the old canvas. Returns false for an empty
     * path, a bad index or an asset that is not visible.
     */
    public final boolean replaceAssetPathImpl(String path, int index, boolean adjustPos, boolean swapTrim,
            long trimIn, long trimOut) {
        if (TextUtils.isEmpty(path)) {
            Log2.info("replaceAssetPath path is invalid");
            return false;
        }
        HVEAsset oldAsset = getAssetInner(index);
        if (oldAsset == null) {
            Log2.info("replaceAssetPathImpl index is invalid");
            return false;
        }
        boolean isVisible = oldAsset instanceof VisibleAsset;
        if (!isVisible) {
            Log2.info("replaceAssetPathImpl oldAsset is not HVEVisibleAsset");
            return false;
        }
        Log2.debug("replaceAssetPathImpl index: " + index + " adjustPos: " + adjustPos);
        // Picks the kind of the new asset: HuaweiVideoEditor.N gives a DraftImageAsset, a path
        // that HVEUtil.d accepts gives an image, and anything else a video. Video metadata from
        // getVideoMeta is used when available.
        boolean isImage = HVEUtil.d(path);
        String defaultImagePath = HuaweiVideoEditor.N;
        WeakReference<HuaweiVideoEditor> editorRef = this.editorRef;
        VisibleAsset newAsset;
        if (defaultImagePath != null && defaultImagePath.equals(path)) {
            Log2.info("replaceAssetPathImpl newAsset path is defaultImagePath");
            newAsset = new DraftImageAsset(editorRef, path);
        } else if (isImage) {
            Log2.info("replaceAssetPathImpl newAsset path is image");
            newAsset = new HVEImageAsset(editorRef, path);
        } else {
            Log2.info("replaceAssetPathImpl newAsset path is video");
            MediaInfo2 meta = MediaInfoUtil.getVideoMeta(path);
            if (meta != null) {
                newAsset = new VideoAsset(this.editorRef, path, meta.durationMs, meta.width, meta.height);
            } else {
                newAsset = new VideoAsset(editorRef, path);
            }
        }
        long trimOutDiff;
        // When the new asset is longer than the old one, the surplus is written to outPoint in the
        // clip data: new 12000 against old 8000 gives 4000. Otherwise outPoint is left as saved.
        if (newAsset.b_5 - newAsset.a_6 > oldAsset.b_5 - oldAsset.a_6) {
            Log2.debug("replaceAssetPathImpl trimOutDiff: 0");
            trimOutDiff = newAsset.b_5 - newAsset.a_6 - (oldAsset.b_5 - oldAsset.a_6);
        } else {
            trimOutDiff = 0L;
        }
        long startTime = oldAsset.a_6;
        long endTime = oldAsset.b_5;
        // The new asset takes exactly the old asset's timeline range, so neighbours and
        // transitions don't move.
        newAsset.w(startTime);
        newAsset.u(endTime);
        newAsset.releaseHandle = releaseHandle;
        newAsset.f_3 = this.laneIndex;
        VisibleAsset oldVisibleAsset = (VisibleAsset) oldAsset;
        int fixedWidth = oldVisibleAsset.fixedWidth;
        int fixedHeight = oldVisibleAsset.fixedHeight;
        // Reuses the clip data returned by the old asset's g() with the name set to the new path,
        // then applies it to the new asset.
        WordClip data = (WordClip) oldAsset.g();
        data.name = path;
        if (trimOutDiff != 0L) {
            data.outPoint = trimOutDiff;
        }
        newAsset.H0(data);
        boolean isVideo = newAsset instanceof VideoAsset;
        if (isVideo && newAsset.c_3 >= 2143883647L && newAsset.d_3 >= 2143883647L) {
            ((VideoAsset) newAsset).unbounded = true;
        }
        newAsset.fixedWidth = fixedWidth;
        newAsset.fixedHeight = fixedHeight;
        // Keeps the c_3 value from before the trim changes below, so keyframes can be moved by the
        // difference afterwards.
        long previousTrimIn = newAsset.c_3;
        if (newAsset.getType() == HVEAsset.HVEAssetType.VIDEO) {
            newAsset.y(0L);
        }
        // swapTrim exchanges the trims: the old d_3 goes through y and the old c_3 becomes d_3.
        // reverseAsset passes true, so the trims follow the reversed file.
        if (swapTrim) {
            newAsset.y(oldAsset.d_3);
            newAsset.d_3 = oldAsset.c_3;
        }
        // adjustPos keeps the old framing: the new asset is cropped to fill the old base size, and
        // keyframes are copied.
        if (adjustPos) {
            if (!isVisible) {
                Log2.warn("adjustAsset failed");
            } else {
                // needAdjust is set unless the fixed size after applyCut(null) is known (neither
                // value is -1) and its aspect is within 0.1 of t / u. For example, 1920x1080
                // against a fixed 1280x720 gives 1.78 for both, so no adjust.
                float ratio = (float) newAsset.t / newAsset.u;
                newAsset.applyCut(null);
                int newFixedWidth = newAsset.fixedWidth;
                int newFixedHeight = newAsset.fixedHeight;
                if (newFixedHeight != -1 && newFixedWidth != -1
                        && Math.abs((float) newFixedWidth / newFixedHeight - ratio) < 0.1) {
                    Log2.warn("adjustAsset don't need adjust");
                } else {
                    newAsset.needAdjust = true;
                }
            }
            CanvasState canvasState = newAsset.canvasState;
            if (canvasState != null) {
                TransformTrack baseSize = canvasState.mBaseSize;
                if (baseSize != null) {
                    // Crop the new asset so that it fills the base size of the old one
                    int width = newAsset.t;
                    int height = newAsset.u;
                    float baseWidth = baseSize.width;
                    float baseHeight = baseSize.height;
                    float halfWidth = baseWidth / 2.0F;
                    float halfHeight = baseHeight / 2.0F;
                    float assetWidth = width;
                    float assetHeight = height;
                    // The base box grows along one axis to the asset's aspect so that it covers
                    // the base: a 1920x1080 asset in a 1000x1000 base has 1.92 > 1.08, so
                    // baseWidth becomes 1777.8.
                    if (assetWidth / baseWidth > assetHeight / baseHeight) {
                        baseWidth = assetWidth / assetHeight * baseHeight;
                    } else {
                        baseHeight = assetHeight / assetWidth * baseWidth;
                    }
                    float left = halfWidth - baseWidth / 2.0F;
                    float cutLeft = (halfWidth - halfWidth - left) / baseWidth;
                    float top = baseHeight / 2.0F + halfHeight - halfHeight;
                    float cutTop = (top - halfHeight) / baseHeight;
                    float cutRight = (halfWidth + halfWidth - left) / baseWidth;
                    float cutBottom = (top + halfHeight) / baseHeight;
                    // The cut fractions are clamped to the 0..1 range before the cut is applied.
                    float clampedLeft = cutLeft < 0.0F ? 0.0F : cutLeft;
                    float clampedTop = !(cutTop < 0.0F) ? cutTop : 0.0F;
                    float clampedRight = cutRight > 1.0F ? 1.0F : cutRight;
                    float clampedBottom = cutBottom > 1.0F ? 1.0F : cutBottom;
                    newAsset.applyCut(new HVECut(clampedLeft, clampedTop, clampedRight, clampedBottom));
                }
            }
            // The rotation always comes from the old asset.
            newAsset.displayRotation = oldVisibleAsset.getDisplayRotation();
            int maskHeight;
            // Mask height falls back to the old asset's u when it has no mask or its maskHeight is
            // 0.
            if (!oldVisibleAsset.hasMask || (maskHeight = oldVisibleAsset.maskHeight) == 0) {
                maskHeight = oldVisibleAsset.u;
            }
            newAsset.maskHeight = maskHeight;
            copyKeyFrames(oldAsset, newAsset);
        } else {
            // Without adjustPos the cut is cleared and the new asset is fitted with correctSize
            // into the old asset's canvas width and height. That result becomes both its base size
            // and its current size.
            newAsset.applyCut(null);
            CanvasState oldCanvasState = oldVisibleAsset.canvasState;
            int canvasWidth = oldCanvasState.mCanvasWidth;
            int canvasHeight = oldCanvasState.mCanvasHeight;
            float canvasWidthF = canvasWidth;
            float canvasHeightF = canvasHeight;
            // oldVisibleAsset.canvasState is read without a null check on this path, unlike the
            // adjustPos path.
            float[] size = CommonUtils.correctSize(canvasWidthF, canvasHeightF, newAsset.t, newAsset.u);
            newAsset.canvasState.setBaseSize(size[0], size[1]);
            newAsset.canvasState.setSize(size[0], size[1]);
            newAsset.displayRotation = oldVisibleAsset.getDisplayRotation();
            int maskHeight;
            if (!oldVisibleAsset.hasMask || (maskHeight = oldVisibleAsset.maskHeight) == 0) {
                maskHeight = oldVisibleAsset.u;
            }
            newAsset.maskHeight = maskHeight;
            if (isVisible) {
                HVECut cut = oldVisibleAsset.getCut();
                if (cut != null) {
                    CanvasState state = oldVisibleAsset.canvasState;
                    int stateWidth = state.mCanvasWidth;
                    int stateHeight = state.mCanvasHeight;
                    int oldWidth = oldVisibleAsset.t;
                    int oldHeight = oldVisibleAsset.u;
                    int[] cutSize = oldVisibleAsset.getCutSize(cut);
                    float stateWidthF = stateWidth;
                    float stateHeightF = stateHeight;
                    float[] cutCorrected = CommonUtils.correctSize(stateWidthF, stateHeightF, cutSize[0], cutSize[1]);
                    float[] fullCorrected = CommonUtils.correctSize(stateWidthF, stateHeightF, oldWidth, oldHeight);
                    float cutWidth = cutCorrected[0];
                    // applyCrop runs only when all four corrected sizes are positive, so a
                    // zero-sized cut or asset leaves things as they are.
                    if (cutWidth > 0.0F) {
                        float cutHeight = cutCorrected[1];
                        if (cutHeight > 0.0F) {
                            float fullWidth = fullCorrected[0];
                            if (fullWidth > 0.0F) {
                                float fullHeight = fullCorrected[1];
                                if (fullHeight > 0.0F) {
                                    oldVisibleAsset.applyCrop(fullWidth, fullHeight, cutWidth, cutHeight);
                                }
                            }
                        }
                    }
                }
            }
            copyKeyFrames(oldAsset, newAsset);
            if (isVisible) {
                // The new asset is then cropped using its fitted size and the old asset's fitted
                // size in the same canvas.
                float[] oldSize = CommonUtils.correctSize(canvasWidthF, canvasHeightF, oldVisibleAsset.t,
                        oldVisibleAsset.u);
                float[] newSize = CommonUtils.correctSize(canvasWidthF, canvasHeightF, newAsset.t,
                        newAsset.u);
                newAsset.applyCrop(newSize[0], newSize[1], oldSize[0], oldSize[1]);
            }
        }
        // A trim that is zero or more overrides whatever was set above; a negative one keeps it.
        if (trimIn >= 0L) {
            newAsset.y(trimIn);
        }
        if (trimOut >= 0L) {
            newAsset.d_3 = trimOut;
        }
        // When c_3 changed, all keyframes move by the difference: c_3 going from 0 to 1500 moves
        // them by 1500.
        long newTrimIn = newAsset.c_3;
        if (newTrimIn != previousTrimIn) {
            com.huawei.hms.videoeditor.sdk.keyframe.a_2 keyFrameTrack = newAsset.keyframeTrack;
            if (keyFrameTrack != null) {
                keyFrameTrack.moveAll(newTrimIn - previousTrimIn);
            }
        }
        // Any new video starts out not reversed; reverseAsset sets the flag itself after a
        // successful swap.
        if (isVideo) {
            ((VideoAsset) newAsset).reversed = false;
        }
        newAsset.j(HVEEffect.HVEEffectType.FENRENEX);
        newAsset.j(HVEEffect.HVEEffectType.FACMOSAIC);
        newAsset.j(HVEEffect.HVEEffectType.HUMAN_TRACKING);
        newAsset.j(HVEEffect.HVEEffectType.WINGS);
        // Remove and insert happen under two separate write-lock sections. A reader between them
        // can see the list one shorter, and the old asset is released outside the lock.
        ReentrantReadWriteLock lock = this.lock;
        CopyOnWriteArrayList assets = this.assets;
        HVEAsset removedAsset;
        lock.writeLock().lock();
        try {
            // The index is checked again under the lock because the list may have changed since
            // getAssetInner.
            if (index < 0 || index >= assets.size()) {
                Log2.info("invalid index: " + index);
                return false;
            }
            removedAsset = (HVEAsset) assets.remove(index);
        } finally {
            lock.writeLock().unlock();
        }
        // The replaced asset is released here, so callers must not keep using it.
        if (removedAsset != null && removedAsset instanceof VisibleAsset) {
            ((VisibleAsset) removedAsset).release();
        }
        // e_3 is set to the slot index before the insert.
        newAsset.e_3 = index;
        lock.writeLock().lock();
        try {
            assets.add(index, newAsset);
        } finally {
            lock.writeLock().unlock();
        }
        return true;
    }

    /**
     * Only accepts a video asset at a valid index and then delegates. Points may be null or empty
     * to remove the curve.
     */
    public final boolean addCurveSpeed(int index, String curveName, List<AudioSegment> points) {
        HVEAsset asset = getAssetInner(index);
        if (asset != null && asset instanceof VideoAsset) {
            return changeAssetCurveSpeedImpl(index, curveName, points);
        }
        Log2.info("addCurveSpeed failed, the index is invalid or the asset is not video");
        return false;
    }

    /**
     * Appends an image at startTime with a fixed length of 3000 ms, for example 2000 to 5000. The
     * probe must return 0, and an image with zero width or height is refused; on any failure it
     * returns null.
     */
    public final HVEImageAsset appendImageAsset(long startTime, String path) {
        boolean valid;
        if (MediaInfoUtil.probeVideoWithLockCode(path) != 0) {
            Log2.warn("error asset");
            valid = false;
        } else {
            valid = true;
        }
        if (!valid) {
            Log2.warn("error asset");
            return null;
        }
        HVEImageAsset asset = new HVEImageAsset(editorRef, path);
        // Width t and height u must both be non-zero before the range is set and the insert runs.
        if (asset.t != 0 && asset.u != 0) {
            asset.w(startTime);
            asset.u(3000L + startTime);
            return insertAssetImpl(asset, startTime, asset.b_5 - asset.a_6) ? asset : null;
        }
        Log2.info("appendImageAsset Image width or height is 0");
        return null;
    }

    /**
     * Appends a video at the current laneEnd using cached metadata. It returns null when the cache
     * has no extractor or info for path, or when the insert fails.
     */
    public final VideoAsset appendVideoAsset(String path) {
        long endTime = laneEnd;
        // Metadata comes from MediaInfoCache; a path missing from the cache ends in the
        // "appendVideoAsset failed" log.
        VideoFrameExtractor info = MediaInfoCache.Holder.INSTANCE.getExtractor(path);
        VideoAsset result = null;
        MediaInfo2 extractor;
        if (info != null) {
            extractor = info.info;
        } else {
            extractor = null;
        }
        MediaInfo2 meta;
        // awaitFrameRate is called before the MediaInfo2 is built.
        if (extractor == null) {
            meta = null;
        } else {
            int width = extractor.getWidth(500L);
            int height = extractor.getHeight();
            long duration = extractor.getDurationMs();
            int rotation = extractor.getRotation();
            extractor.awaitFrameRate();
            meta = new MediaInfo2(path);
            meta.durationMs = duration;
            // Rotated videos report swapped dimensions
            if (rotation != 90 && rotation != 270) {
                meta.width = width;
                meta.height = height;
            } else {
                meta.width = height;
                meta.height = width;
            }
            meta.durationMs = duration;
        }
        // The length comes straight from the metadata duration; appendAsset then inserts over that
        // length.
        if (meta == null) {
            Log2.info("appendVideoAsset failed");
        } else {
            result = appendAsset(new VideoAsset(editorRef, path, meta.durationMs, meta.width, meta.height), endTime);
        }
        return result;
    }

    /**
     * Rejects a non-positive duration, width or height before building the video, and returns null
     * on any failure.
     */
    public final VideoAsset appendVideoAssetWithSize(String path, long startTime, long duration, int width,
            int height) {
        if (duration > 0L && width > 0 && height > 0) {
            return appendAsset(new VideoAsset(editorRef, path, duration, width, height), startTime);
        }
        Log2.info("appendVideoAsset invalid param");
        return null;
    }

    /**
     * Gives the video at index a constant speed and drops any curve. Unlike changeAssetSpeed it
     * does not touch transitions or check for overlaps off the main lane, so callers must handle
     * those; splitAssetImpl does.
     */
    public final void changeAssetSpeedImplForSplit(float speed, int index) {
        HVEAsset asset = getAssetInner(index);
        if (asset == null) {
            Log2.info("changeAssetSpeedImplForSplit index is invalid");
            return;
        }
        if (asset.getType() != HVEAsset.HVEAssetType.VIDEO) {
            return;
        }
        VideoAsset videoAsset = (VideoAsset) asset;
        videoAsset.curveData = null;
        videoAsset.setCurve(null);
        videoAsset.setCurveWithKey(null, null);
        long endTime = videoAsset.b_5;
        long startTime = videoAsset.a_6;
        long oldDuration = endTime - startTime;
        // The new length is the span divided by speed: rawDuration 9000, c_3 1000, d_3 2000 at
        // speed 2 give 3000.
        long newDuration = (long) ((videoAsset.rawDuration - asset.c_3 - videoAsset.d_3) / speed);
        long newEndTime = startTime + newDuration;
        // Only the main lane ripples; other lanes just get the new end.
        if (isMainLane()) {
            long diff = oldDuration - newDuration;
            CopyOnWriteArrayList assets = this.assets;
            for (int k = index + 1; k < assets.size(); k++) {
                ((HVEAsset) assets.get(k)).shift(-1L * diff);
            }
        }
        // The end is written before setSpeed, and laneEnd is recalculated afterwards.
        videoAsset.u(newEndTime);
        videoAsset.setSpeed(speed);
        recalcLaneEnd();
    }

    /**
     * Changes the constant speed of the video at index, removing any curve. It follows the same
     * steps as changeAssetCurveSpeedImpl: remove transitions, resize, ripple or move lane, bind
     * again. Returns false for a speed of 0 or less, a bad index or a failed move.
     */
    public final boolean changeAssetSpeed(float speed, int index) {
        HVEAsset asset = getAssetInner(index);
        // Speed must be positive and the asset must be a VideoAsset, otherwise the index is logged
        // and false is returned.
        if (!(speed <= 0.0F) && asset != null && asset instanceof VideoAsset) {
            HVEAsset target = getAssetInner(index);
            if (target == null) {
                Log2.info("changeAssetSpeed index is invalid");
            } else if (target.getType() == HVEAsset.HVEAssetType.VIDEO) {
                // Removing each transition shifts assets out of their overlap, so the lengths
                // below are measured without transitions.
                ArrayList<HVEEffect> effects = new ArrayList<>();
                for (HVEEffect effect : transitionEffects) {
                    effects.add(effect.copy());
                    removeTransitionEffect(effect.h);
                }
                VideoAsset videoAsset = (VideoAsset) target;
                videoAsset.curveData = null;
                videoAsset.setCurve(null);
                videoAsset.setCurveWithKey(null, null);
                long oldEndTime = videoAsset.b_5;
                long startTime = videoAsset.a_6;
                long oldDuration = oldEndTime - startTime;
                // Length = span / speed: a span of 6000 at speed 1.5 gives 4000.
                long newDuration = (long) ((videoAsset.rawDuration - target.c_3 - videoAsset.d_3)
                        / (speed == 0.0F ? 1.0F : speed));
                long newEndTime = startTime + newDuration;
                // The old speed is kept so that a refused lane move can restore both end and
                // speed.
                float oldSpeed = videoAsset.speed;
                boolean isMain = isMainLane();
                CopyOnWriteArrayList assets = this.assets;
                if (isMain) {
                    long diff = oldDuration - newDuration;
                    for (int k = index + 1; k < assets.size(); k++) {
                        ((HVEAsset) assets.get(k)).shift(-1L * diff);
                    }
                } else {
                    int next = index + 1;
                    // Off the main lane only a result that runs into the next asset triggers a
                    // move to the lane returned by c.y for the current range.
                    if (next < assets.size() && newEndTime > ((HVEAsset) assets.get(next)).a_6) {
                        WeakReference<HuaweiVideoEditor> editorRef = this.editorRef;
                        if (editorRef == null) {
                            rebindTransitions(effects);
                            return false;
                        }
                        HVELane lane = com.bytedance.apm.common.utility.c.y(editorRef.get(), target.a_6,
                                target.b_5);
                        if (lane == null) {
                            rebindTransitions(effects);
                            return false;
                        }
                        // End and speed are applied before the move so that it is made with the
                        // new length.
                        videoAsset.u(newEndTime);
                        videoAsset.setSpeed(speed);
                        HVETimeLine timeLine = this.timeLine;
                        HVELane.HVELaneType type = lane.getType();
                        int assetLaneIndex = target.f_3;
                        int assetIndex = target.e_3;
                        int targetLaneIndex = lane.laneIndex;
                        long targetStart = target.a_6;
                        if (!timeLine.tryMoveToLane(type, assetLaneIndex, assetIndex, targetLaneIndex, targetStart,
                                target.b_5 - targetStart)) {
                            // Rolls back end and speed and binds the transitions again when the
                            // move is refused.
                            videoAsset.u(oldEndTime);
                            videoAsset.setSpeed(oldSpeed);
                            rebindTransitions(effects);
                            return false;
                        }
                        recalcLaneEnd();
                        return true;
                    }
                }
                // Normal path: apply the end and the speed, bind every saved transition again,
                // then update laneEnd.
                videoAsset.u(newEndTime);
                videoAsset.setSpeed(speed);
                for (int k = 0; k < effects.size(); k++) {
                    HVEEffect effect = effects.get(k);
                    if (effect != null) {
                        bindTransitionEffect(effect.options, effect.getFrom(), effect.y());
                    }
                }
                recalcLaneEnd();
                return true;
            }
            return false;
        }
        app.util3.CommonUtils.logWithValue("changeAssetSpeed invalid param: ", index);
        return false;
    }

    /**
     * Builds the LaneData snapshot that setListener reads back: bounds, the unbounded flag, each
     * asset's data from g() and each transition's toState(), in list order.
     */
    @Override
    public final LaneData get() {
        LaneData data = new LaneData();
        data.type = Integer.valueOf(1);
        data.laneStart = Long.valueOf(laneStart);
        data.laneEnd = Long.valueOf(laneEnd);
        data.unbounded = unbounded;
        // New lists are built, so later edits to the lane don't change the snapshot's lists.
        ArrayList<WordClip> assetData = new ArrayList<>();
        for (HVEAsset asset : (CopyOnWriteArrayList<HVEAsset>) assets) {
            assetData.add((WordClip) asset.g());
        }
        data.assets = new CopyOnWriteArrayList<>(assetData);
        ArrayList<EffectState> effectData = new ArrayList<>();
        for (HVEEffect effect : transitionEffects) {
            effectData.add(effect.toState());
        }
        data.effects = new CopyOnWriteArrayList<>(effectData);
        return data;
    }

    /**
     * Removes the transition at list position index. A TRANSITION-type effect first gives back its
     * overlap: every asset from its "to" index onward shifts forward by its duration. Returns
     * false for an out-of-range index or a null entry. Shares the monitor with
     * bindTransitionEffect and onDrawFrame.
     */
    public final synchronized boolean removeTransitionEffect(int index) {
        if (index >= 0 && index < transitionEffects.size()) {
            final HVEEffect effect = transitionEffects.get(index);
            if (effect == null) {
                return false;
            }
            int toIndex = effect.getParamInt("to");
            long duration = effect.y();
            // Only TRANSITION-type effects overlap assets, so other types remove nothing from the
            // timing.
            if (effect.g == HVEEffect.HVEEffectType.TRANSITION) {
                for (; toIndex < assets.size(); toIndex++) {
                    HVEAsset asset = getAssetInner(toIndex);
                    if (asset != null) {
                        asset.shift(duration);
                        // The first transition that starts at a shifted asset is moved by the same
                        // amount through setStartTime and s, so it stays on its asset's end.
                        for (HVEEffect other : transitionEffects) {
                            if (other == null || other.getParamInt("from") != asset.e_3) {
                                continue;
                            }
                            other.setStartTime(other.i() + duration);
                            other.s(other.l() + duration);
                            break;
                        }
                    }
                }
            }
            // Cleanup runs on the render handler's thread: a ClipTrack gets the render handler
            // through setListener, and a TrackRangeListener is released.
            postToRenderHandler(new Runnable() {
                @Override
                public final void run() {
                    if (effect instanceof ClipTrack) {
                        ((ClipTrack) effect).setListener(HandlerUtil.getRenderHandler(Lane.this.editorRef));
                    } else if (effect instanceof TrackRangeListener) {
                        ((TrackRangeListener) effect).release();
                    }
                }
            });
            // Removed by position after the runnable has captured the effect, then every h is
            // renumbered to match the new positions.
            transitionEffects.remove(index);
            refreshEffectIndices();
            recalcLaneEnd();
            return true;
        }
        app.util3.CommonUtils.logWithValue("removeTransitionEffect unValid index: ", index);
        return false;
    }

    /**
     * Returns the first transition whose "from" equals fromIndex, or null; null entries are
     * skipped.
     */
    public final HVEEffect findEffectByFrom(int fromIndex) {
        for (HVEEffect effect : transitionEffects) {
            if (effect == null || effect.getParamInt("from") != fromIndex) {
                continue;
            }
            return effect;
        }
        return null;
    }

    /**
     * Index 0 is the main lane, the only one that ripples and applies a lane canvas to existing
     * assets.
     */
    public final boolean isMainLane() {
        return laneIndex == 0;
    }

    /**
     * Releases only the assets that filterAssets returns for laneStart..laneEnd, and only those
     * that are TransferControl.
     */
    public final void releaseControls() {
        for (HVEAsset asset : (ArrayList<HVEAsset>) filterAssets(assets, laneStart, laneEnd)) {
            if (asset instanceof TransferControl) {
                ((TransferControl) asset).release();
            }
        }
    }

    /**
     * Releases the visible assets that filterAssets returns for the lane's range and the shared
     * BeautyEngine. It then posts cleanup of every transition to the render thread; the effects
     * stay in transitionEffects.
     */
    public final void releaseAllAsset() {
        for (HVEAsset asset : (ArrayList<HVEAsset>) filterAssets(assets, laneStart, laneEnd)) {
            if (asset instanceof VisibleAsset) {
                ((VisibleAsset) asset).release();
            }
        }
        // q is cleared after releasing, so a later restore can create a new engine.
        BeautyEngine q = this.q;
        if (q != null) {
            q.releaseEngine();
            this.q = null;
        }
        postToRenderHandler(new Runnable() {
            @Override
            public final void run() {
                Lane lane = Lane.this;
                for (HVEEffect effect : lane.transitionEffects) {
                    if (effect instanceof ClipTrack) {
                        ((ClipTrack) effect).setListener(HandlerUtil.getRenderHandler(lane.editorRef));
                        continue;
                    }
                    if (effect instanceof TrackRangeListener) {
                        ((TrackRangeListener) effect).release();
                    }
                }
            }
        });
    }

    /**
     * effect.h mirrors list position, so this must run after every add or remove on
     * transitionEffects.
     */
    public final void refreshEffectIndices() {
        CopyOnWriteArrayList<HVEEffect> effects = this.transitionEffects;
        for (int k = 0; k < effects.size(); k++) {
            HVEEffect effect = effects.get(k);
            if (effect != null) {
                effect.h = k;
            }
        }
    }

    /**
     * index is a position in transitionEffects. It removes the first effect with the same "from",
     * which is either that one or an earlier effect with the same "from".
     */
    public final void removeTransitionByAsset(int index) {
        CopyOnWriteArrayList<HVEEffect> effects = this.transitionEffects;
        int fromIndex = effects.get(index).getParamInt("from");
        for (HVEEffect effect : effects) {
            if (effect.getParamInt("from") == fromIndex) {
                removeTransitionEffect(effect.h);
                break;
            }
        }
    }

    /**
     * Swaps in path with explicit trims, where a negative value keeps the default. The
     * reversePending flag is cleared only when the swap worked and the asset read after it is a
     * video.
     */
    public final boolean replaceAssetPathWithTrim(int index, long trimIn, long trimOut, String path,
            boolean adjustPos) {
        boolean replaced = replaceAssetPathImpl(path, index, adjustPos, false, trimIn, trimOut);
        HVEAsset asset = getAssetInner(index);
        if (asset == null) {
            Log2.info("replaceAssetPath index is invalid");
            return false;
        }
        if (replaced && asset instanceof VideoAsset) {
            ((VideoAsset) asset).reversePending = false;
        }
        return replaced;
    }

    /**
     * Keeps the current trims c_3 and d_3 when swapping in path, so the same part of the source
     * stays in use.
     */
    public final boolean replaceAssetPath(int index, String path, boolean adjustPos) {
        HVEAsset asset = getAssetInner(index);
        if (asset == null) {
            Log2.info("replaceAssetPath index is invalid");
            return false;
        }
        boolean replaced = replaceAssetPathImpl(path, index, adjustPos, false, asset.c_3, asset.d_3);
        if (replaced && asset instanceof VideoAsset) {
            ((VideoAsset) asset).reversePending = false;
        }
        return replaced;
    }

    /**
     * Marks the editor dirty before the index is checked, so a bad index still leaves it dirty.
     * canvas must not be null because its type is logged first.
     */
    public final void setAssetCanvas(int index, HVECanvas canvas) {
        Log2.debug(android.support.v4.media.a_2.f("setAssetCanvas index: ", index, " canvas: ")
                .append(canvas.getType()).toString());
        HuaweiVideoEditor editor = editorRef.get();
        if (editor == null) {
            return;
        }
        editor.dirty = Boolean.TRUE;
        HVEAsset asset = getAssetInner(index);
        if (asset == null) {
            Log2.warn("setLaneCanvas: index is inValid");
        } else if (asset instanceof VisibleAsset) {
            ((VisibleAsset) asset).B = canvas;
        }
    }

    /**
     * Stores the canvas even on a non-main lane, where later inserts pick it up. Existing
     * non-placeholder visible assets get it only on the main lane.
     */
    public final void setLaneCanvas(HVECanvas canvas) {
        Log2.debug(LogHelper.newBuilder("setLaneCanvas:").append(canvas.getType()).toString());
        HuaweiVideoEditor editor = editorRef.get();
        if (editor == null) {
            return;
        }
        editor.dirty = Boolean.TRUE;
        this.laneCanvas = canvas;
        if (!isMainLane()) {
            Log2.warn("setLaneCanvas: Canvas can be set only for the main lane");
        } else {
            for (HVEAsset asset : (CopyOnWriteArrayList<HVEAsset>) assets) {
                if (asset instanceof VisibleAsset && !asset.placeholder) {
                    ((VisibleAsset) asset).B = this.laneCanvas;
                }
            }
        }
    }

    /**
     * Removes the asset at index. On the main lane, later assets ripple back by its length and the
     * surviving transitions are renumbered and bound again. The transition starting at the removed
     * asset is dropped. Other lanes just remove it. Returns false only for a bad index.
     */
    @Override
    public final boolean removeAssetImpl(int index) {
        HVEAsset asset = getAssetInner(index);
        if (asset == null) {
            Log2.warn("removeAssetImpl index is invalid");
            return false;
        }
        com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.b(new k_2(asset, 8));
        boolean isMain = isMainLane();
        CopyOnWriteArrayList assets = this.assets;
        ReentrantReadWriteLock lock = this.lock;
        if (isMain) {
            // Keeps every transition except the one that starts at the removed asset; the
            // transition that ends at it, whose from is index - 1, is kept.
            CopyOnWriteArrayList<HVEEffect> keptEffects = new CopyOnWriteArrayList<>();
            CopyOnWriteArrayList<HVEEffect> effects = this.transitionEffects;
            for (HVEEffect effect : effects) {
                if (effect == null || effect.getParamInt("from") == index) {
                    continue;
                }
                keptEffects.add(effect);
            }
            HVEAsset removedAsset = getAssetInner(index);
            if (removedAsset == null) {
                Log2.info("doRemoveForMainLane index is invalid");
            } else {
                // Its length is taken before the transitions are removed below, so it may still
                // include overlap from a TRANSITION-type effect.
                long duration = removedAsset.b_5 - removedAsset.a_6;
                // Removes each transition found by "from" value; for TRANSITION-type effects this
                // gives back their overlap before the lengths below are used.
                for (int k = 0; k < assets.size(); k++) {
                    HVEEffect effect = findEffectByFrom(k);
                    if (effect != null) {
                        removeTransitionEffect(effect.h);
                    }
                }
                // Clears anything the loop left, such as an effect whose "from" is at or beyond
                // assets.size().
                effects.clear();
                // Later assets ripple back by the removed length: removing a 4000 ms asset moves
                // each later one by -4000.
                for (int k = index + 1; k < assets.size(); k++) {
                    HVEAsset next = getAssetInner(k);
                    if (next != null) {
                        next.shift(-1L * duration);
                    }
                }
                lock.writeLock().lock();
                try {
                    if (index >= 0 && index < assets.size()) {
                        assets.remove(index);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
                // Kept transitions past the removed asset shift down one: after removing index 1,
                // from 3/to 4 becomes from 2/to 3.
                for (int k = 0; k < keptEffects.size(); k++) {
                    HVEEffect effect = keptEffects.get(k);
                    if (effect.getFrom() > index) {
                        int newFrom = effect.getFrom() - 1;
                        synchronized (effect) {
                            HashMap params = effect.params;
                            if (params != null) {
                                params.put("from", newFrom);
                            }
                        }
                        int newTo = effect.getTo() - 1;
                        synchronized (effect) {
                            HashMap params = effect.params;
                            if (params != null) {
                                params.put("to", newTo);
                            }
                        }
                    }
                }
                refreshEffectIndices();
                recalcLaneEnd();
                refreshLane();
                // Binding again joins the transition that ended at the removed asset to the asset
                // that now follows it: from index - 1 now pairs with the asset that moved into
                // index.
                for (int k = 0; k < keptEffects.size(); k++) {
                    HVEEffect effect = keptEffects.get(k);
                    if (effect != null) {
                        bindTransitionEffect(effect.options, effect.getFrom(), effect.y());
                    }
                }
            }
        } else {
            // Off the main lane nothing ripples and transitions are left as they are.
            lock.writeLock().lock();
            try {
                if (index >= 0 && index < assets.size()) {
                    assets.remove(index);
                }
            } finally {
                lock.writeLock().unlock();
            }
            recalcLaneEnd();
            refreshLane();
        }
        return true;
    }

    /**
     * Trims the asset at index at time, from its head (TRIM_IN, via l) or its tail (TRIM_OUT, via
     * m). The trim is first tried on a copy and checked against the neighbours, and only then
     * applied to the real asset. Effects on the timeline's effect lanes that lay inside the old
     * range are then cut, moved or passed to lane.h.
     */
    @Override
    public final boolean cutAssetImpl(int index, long time, HVELane.HVETrimType type) {
        HVEAsset asset = getAssetInner(index);
        if (asset == null) {
            Log2.info("cutAssetImpl index is invalid");
            return false;
        }
        // Non-video assets trim at speed 1; video uses its own speed from v().
        float speed;
        if (asset.getType() == HVEAsset.HVEAssetType.VIDEO) {
            speed = asset.v();
        } else {
            speed = 1.0F;
        }
        // Every transition is removed first, so the trim works on assets without overlaps; each
        // failure path binds them again.
        ArrayList<HVEEffect> effects = new ArrayList<>();
        for (HVEEffect effect : transitionEffects) {
            effects.add(effect.copy());
            removeTransitionEffect(effect.h);
        }
        long startTime = asset.a_6;
        long endTime = asset.b_5;
        // s gives the copy the trim is tried on; if the trim fails on it, the lane has not been
        // changed.
        HVEAsset copy = asset.s();
        HVELane.HVETrimType trimIn = HVELane.HVETrimType.TRIM_IN;
        // Try the cut on a copy first so the lane stays untouched on failure
        if (type == trimIn ? !copy.l(time, speed) : !copy.m(time, speed)) {
            Log2.info("cutAsset failed");
            rebindTransitions(effects);
            return false;
        }
        if (isMainLane()) {
            long diff;
            if (type == trimIn && !isMainLane()) {
                diff = copy.a_6 - asset.a_6;
            } else {
                diff = asset.b_5 - copy.b_5;
            }
            if (type != trimIn || isMainLane()) {
                index++;
            }
            for (; index < assets.size(); index++) {
                HVEAsset next = getAssetInner(index);
                if (next != null) {
                    next.shift(diff * -1L);
                }
            }
        } else {
            // Off the main lane the trimmed copy may not start before the previous asset's b_5.
            if (index >= 1) {
                HVEAsset previous = getAssetInner(index - 1);
                if (previous == null) {
                    rebindTransitions(effects);
                    return false;
                }
                if (copy.a_6 < previous.b_5) {
                    rebindTransitions(effects);
                    return false;
                }
            }
            // Nor may it end after the next asset's a_6, and a missing neighbour also fails.
            int nextIndex = index + 1;
            if (nextIndex <= assets.size() - 1) {
                HVEAsset next = getAssetInner(nextIndex);
                if (next == null || copy.b_5 > next.a_6) {
                    rebindTransitions(effects);
                    return false;
                }
            }
        }
        // The real trim runs only after all checks pass; it can still fail, in which case the
        // transitions are bound again and false is returned.
        if (type == HVELane.HVETrimType.TRIM_IN) {
            if (!asset.l(time, speed)) {
                rebindTransitions(effects);
                return false;
            }
        } else if (!asset.m(time, speed)) {
            rebindTransitions(effects);
            return false;
        }
        // Transitions are bound again before effect lanes are adjusted; bindTransitionEffect caps
        // each duration to the new lengths.
        for (int k = 0; k < effects.size(); k++) {
            HVEEffect effect = effects.get(k);
            if (effect != null) {
                bindTransitionEffect(effect.options, effect.getFrom(), effect.y());
            }
        }
        // Only effects that lay fully inside the asset's old range are adjusted; effects that only
        // partly overlap it are left alone.
        HVETimeLine timeLine = this.timeLine;
        for (HVEEffectLane lane : (List<HVEEffectLane>) timeLine.g) {
            for (HVEEffect effect : (CopyOnWriteArrayList<HVEEffect>) lane.effects) {
                long effectStart = effect.i();
                long effectEnd = effect.l();
                // startTime and endTime are the values from before the trim.
                if (effectStart >= startTime && effectEnd <= endTime) {
                    // For TRIM_OUT, an effect starting at or after the new end goes to lane.h, and
                    // one running past it is cut by the overhang: effect 4000..6000 with new end
                    // 5000 is cut by 1000.
                    if (type == HVELane.HVETrimType.TRIM_OUT) {
                        long assetEnd = asset.b_5;
                        if (effectStart >= assetEnd) {
                            lane.h(effect.h);
                        } else if (effectEnd > assetEnd) {
                            lane.cutEffect(effect.h, effectEnd - assetEnd, HVEEffect.HVEEffectTrimType.TRIM_OUT);
                        }
                    } else if (effectEnd <= time) {
                        lane.h(effect.h);
                    } else {
                        // For TRIM_IN, an effect that began before the new start is cut at its
                        // head and moved with moveEffect to 0.
                        long assetStart = asset.a_6;
                        if (effectStart < assetStart) {
                            lane.cutEffect(effect.h, assetStart - effectStart, HVEEffect.HVEEffectTrimType.TRIM_IN);
                            int effectLaneIndex = lane.index;
                            timeLine.moveEffect(effectLaneIndex, effect.h, effectLaneIndex, 0L);
                        }
                        // An effect starting after time is moved with moveEffect to its start
                        // minus time: one at 7000 with time 2000 goes to 5000.
                        if (effectStart < time) {
                            lane.cutEffect(effect.h, time - effectStart, HVEEffect.HVEEffectTrimType.TRIM_IN);
                            int effectLaneIndex = lane.index;
                            timeLine.moveEffect(effectLaneIndex, effect.h, effectLaneIndex, 0L);
                        } else {
                            int effectLaneIndex = lane.index;
                            timeLine.moveEffect(effectLaneIndex, effect.h, effectLaneIndex,
                                    effect.i() - time);
                        }
                    }
                }
            }
        }
        // Runs after all effects have been adjusted, so the duration reflects both the trim and
        // the effect changes.
        timeLine.updateDuration();
        return true;
    }

    /**
     * Binds every saved transition copy again with its options, from index and duration. The
     * failure paths use it to leave the lane with its transitions again.
     */
    private void rebindTransitions(ArrayList<HVEEffect> effects) {
        for (int k = 0; k < effects.size(); k++) {
            HVEEffect effect = effects.get(k);
            if (effect != null) {
                bindTransitionEffect(effect.options, effect.getFrom(), effect.y());
            }
        }
    }

    /**
     * Inserts asset over duration at startTime. Off the main lane it must not overlap and is
     * placed by start time. On the main lane it is spliced in and every later asset ripples
     * forward by duration. Returns false for a negative duration, an overlap or a bad index.
     */
    @Override
    public final boolean insertAssetImpl(HVEAsset asset, long startTime, long duration) {
        // A negative duration is refused, but zero is allowed.
        if (duration < 0L) {
            Log2.info("insertVideoAssetImpl invalid param");
            return false;
        }
        if (asset instanceof VideoAsset) {
            ((VideoAsset) asset).unbounded = unbounded;
        }
        if (asset instanceof HVEImageAsset) {
            ((HVEImageAsset) asset).unbounded = unbounded;
        }
        // A negative start is clamped to 0 rather than refused.
        if (startTime < 0L) {
            Log2.warn("insertVideoAssetImpl invalid startTime");
            startTime = 0L;
        }
        boolean isMain = isMainLane();
        LaneCallback releaseHandle = this.releaseHandle;
        CopyOnWriteArrayList assets = this.assets;
        ReentrantReadWriteLock lock = this.lock;
        // Off the main lane the asset keeps the requested start and must not overlap any existing
        // asset.
        if (!isMain) {
            if (!isAssetOverlap(startTime, duration)) {
                asset.w(startTime);
                asset.u(startTime + duration);
                asset.releaseHandle = releaseHandle;
                asset.f_3 = laneIndex;
                HVECanvas canvas = this.laneCanvas;
                if (canvas != null) {
                    ((VisibleAsset) asset).B = canvas;
                }
                // findInsertIndex picks the slot from the asset's a_6, and that slot is checked
                // again under the write lock.
                int insertIndex = findInsertIndex(asset, asset.a_6);
                lock.writeLock().lock();
                try {
                    if (insertIndex < 0 || insertIndex > assets.size()) {
                        Log2.info("insertAssetAtOtherLane invalid index");
                        return false;
                    }
                    assets.add(insertIndex, asset);
                } finally {
                    lock.writeLock().unlock();
                }
                recalcLaneEnd();
                refreshLane();
                return true;
            }
            Log2.info("insertImageAssetImpl isAssetOverlap failed");
            return false;
        }
        int insertIndex;
        // On the main lane the slot follows the first asset with a_6 < startTime <= b_5. With
        // assets 0..5000 and 5000..9000, start 5000 gives slot 1 and 6000 gives slot 2; no match
        // gives the end; start 0 gives the front.
        if (startTime > 0L) {
            insertIndex = -1;
            for (int k = 0; k < assets.size(); k++) {
                HVEAsset existing = (HVEAsset) assets.get(k);
                if (startTime > existing.a_6 && startTime <= existing.b_5) {
                    insertIndex = existing.e_3 + 1;
                    break;
                }
            }
            if (insertIndex == -1) {
                insertIndex = assets.size();
            }
        } else {
            insertIndex = 0;
        }
        // The read lock only covers the bound check and the placeholder check.
        lock.readLock().lock();
        try {
            if (insertIndex > assets.size() || insertIndex < 0) {
                Log2.info(new StringBuilder().append("insertAsset invalid parameter,index: ").append(insertIndex)
                        .append(",asset:").append(asset).toString());
                return false;
            }
            // Insert before a trailing placeholder asset
            if (insertIndex == assets.size() && assets.size() >= 1
                    && ((HVEAsset) assets.get(assets.size() - 1)).placeholder) {
                insertIndex--;
                HVEAsset last = (HVEAsset) assets.get(assets.size() - 1);
                startTime -= last.b_5 - last.a_6;
            }
        } finally {
            lock.readLock().unlock();
        }
        // The transition leaving the previous asset is removed, which gives back its overlap, and
        // the start snaps to that asset's b_5. It is bound again at the end.
        int previousIndex = insertIndex - 1;
        HVEEffect previousEffect = findEffectByFrom(previousIndex);
        if (previousEffect != null) {
            removeTransitionEffect(previousEffect.h);
            HVEAsset previous = getAssetInner(previousIndex);
            if (previous == null) {
                return false;
            }
            // This snap overrides the start worked out above whenever a transition was found.
            startTime = previous.b_5;
        }
        // Every asset from the slot onward moves forward by duration to make room.
        for (int k = insertIndex; k < assets.size(); k++) {
            HVEAsset next = getAssetInner(k);
            if (next != null) {
                next.w(next.a_6 + duration);
                next.u(next.b_5 + duration);
            }
        }
        asset.w(startTime);
        asset.u(startTime + duration);
        asset.f_3 = laneIndex;
        asset.releaseHandle = releaseHandle;
        // On the main lane a placeholder is left without the lane canvas, and any other asset is
        // assumed to be a VisibleAsset.
        HVECanvas canvas = this.laneCanvas;
        if (canvas != null && !asset.placeholder) {
            ((VisibleAsset) asset).B = canvas;
        }
        // The slot is checked once more under the write lock before the add.
        lock.writeLock().lock();
        try {
            if (insertIndex < 0 || insertIndex > assets.size()) {
                Log2.info("insertAssetAtMainLane invalid index");
                return false;
            }
            assets.add(insertIndex, asset);
        } finally {
            lock.writeLock().unlock();
        }
        refreshLane();
        // Transitions at or after the slot shift up one index, then are placed again by type.
        for (HVEEffect effect : transitionEffects) {
            int from = effect.getFrom();
            long effectDuration = effect.y();
            // For example, with a slot of 2, from 2/to 3 becomes from 3/to 4.
            if (from >= insertIndex) {
                int to = effect.getTo();
                from++;
                int newTo = to + 1;
                synchronized (effect) {
                    HashMap params = effect.params;
                    if (params != null) {
                        params.put("to", newTo);
                    }
                }
                synchronized (effect) {
                    HashMap params = effect.params;
                    if (params != null) {
                        params.put("from", from);
                    }
                }
                HVEAsset fromAsset = getAssetInner(from);
                // TRANSITION_NORMAL is centred on the boundary: from the from-asset's end minus
                // half its duration to the to-asset's start plus half. 1000 ms across a boundary
                // at 5000 spans 4500..5500.
                if (effect.g == HVEEffect.HVEEffectType.TRANSITION_NORMAL) {
                    long half = effectDuration / 2L;
                    effect.setStartTime(getAssetInner(effect.getFrom()).b_5 - half);
                    effect.s(getAssetInner(effect.getTo()).a_6 + half);
                    effect.setDuration(effectDuration);
                    continue;
                }
                // Other types end at their from-asset's end and start their duration before it.
                effect.setStartTime(fromAsset.b_5 - effect.y());
                effect.s(fromAsset.b_5);
            }
        }
        recalcLaneEnd();
        refreshLane();
        // Binds the removed transition again from the previous asset to the new one, using the
        // previous duration, which is capped again.
        if (previousEffect != null) {
            bindTransitionEffect(previousEffect.options, previousIndex, previousEffect.y());
        }
        return true;
    }

    /**
     * laneEnd becomes laneStart plus the largest b_5: laneStart 0 with ends 3000 and 8000 gives
     * 8000. An empty lane gives laneStart, and the change listener is told after every call.
     */
    @Override
    public final void recalcLaneEnd() {
        long maxEnd = 0L;
        for (HVEAsset asset : (CopyOnWriteArrayList<HVEAsset>) assets) {
            long endTime = asset.b_5;
            if (endTime > maxEnd) {
                maxEnd = endTime;
            }
        }
        // laneStart is added to the end of an asset, so b_5 here is counted from the lane start.
        laneEnd = laneStart + maxEnd;
        LaneCallback changeListener = this.changeListener;
        // The listener is notified on every call, even when laneEnd did not change.
        if (changeListener != null) {
            changeListener.onLaneChanged();
        }
    }

    @Override
    public final void restoreFromData(LaneData data) {
        setListener(data);
    }

    /**
     * Splits the asset at index at time, counted from the asset's start, into two back-to-back
     * assets. Each half keeps its share of the trims, speed or curve, and head and tail effects.
     * Returns false for a bad index or a missing or empty file; the asset must be visible because
     * it is cast without a check.
     */
    @Override
    public final boolean splitAssetImpl(int index, long time) {
        HVEAsset asset = getAssetInner(index);
        if (asset == null) {
            app.util3.CommonUtils.logWithValue("splitAsset invalid param: ", index);
            return false;
        }
        String path = asset.h;
        boolean fileExists;
        // The file must exist, be a regular file and be non-empty. Any exception during the check
        // counts as missing.
        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                fileExists = file.exists() && file.isFile() && file.length() > 0L;
            } catch (Exception e) {
                Log2.error("isFileExists:", e);
                fileExists = false;
            }
        } else {
            fileExists = false;
        }
        if (!fileExists) {
            Log2.info("splitAsset invalid path");
            return false;
        }
        // startTime and endTime are kept so that head and tail effects can be fitted to the
        // original range later.
        VisibleAsset visibleAsset = (VisibleAsset) asset;
        long startTime = visibleAsset.a_6;
        long endTime = visibleAsset.b_5;
        ArrayList<AudioSegment> secondPoints = new ArrayList<>();
        ArrayList<AudioSegment> firstPoints = new ArrayList<>();
        List curvePoints;
        float speed;
        String curveName;
        // speed is the speed at time for a video and 1 otherwise; curve videos also keep their
        // points and E0.
        if (visibleAsset instanceof VideoAsset) {
            VideoAsset videoAsset = (VideoAsset) visibleAsset;
            speed = videoAsset.getSpeedAt(time);
            if (videoAsset.hasCurve()) {
                curvePoints = videoAsset.getCurvePoints();
                curveName = videoAsset.E0;
            } else {
                curvePoints = null;
                curveName = "";
            }
        } else {
            speed = 1.0F;
            curvePoints = null;
            curveName = "";
        }
        long splitOffset;
        // With a curve the split point is mapped through toSourceTime, and both speed and offset
        // are taken relative to c_3.
        if (curvePoints != null && !curvePoints.isEmpty()) {
            long sourceTime = visibleAsset.toSourceTime(visibleAsset.a_6 + time, 1.0F);
            speed = ((VideoAsset) visibleAsset).getSpeedAt(sourceTime - visibleAsset.c_3);
            splitOffset = sourceTime - visibleAsset.c_3;
        } else {
            // Without a curve the offset is time times speed: 2000 ms at speed 2 is 4000 on the
            // speed-1 scale used below.
            splitOffset = (long) (time * speed);
        }
        // Transitions are removed so that the split sees assets without overlaps; they are shifted
        // and bound again afterwards.
        ArrayList<HVEEffect> effects = new ArrayList<>();
        for (HVEEffect effect : transitionEffects) {
            effects.add(effect.copy());
            removeTransitionEffect(effect.h);
        }
        // Resetting to speed 1 makes b_5 minus a_6 equal the plain span, so the offset and the
        // trims below use one scale.
        changeAssetSpeedImplForSplit(1.0F, visibleAsset.e_3);
        long oldEnd = visibleAsset.b_5;
        long oldStart = visibleAsset.a_6;
        long length = oldEnd - oldStart;
        long trimIn = visibleAsset.c_3;
        long trimOut = visibleAsset.d_3;
        // The second half starts as a copy made by s before the first half is trimmed.
        HVEAsset secondAsset = visibleAsset.s();
        // The first half ends at the split; length 10000, offset 4000 and d_3 500 give it d_3 =
        // 10000 - 4000 + 500 = 6500.
        visibleAsset.u(oldStart + splitOffset);
        visibleAsset.y(trimIn);
        visibleAsset.d_3 = length - splitOffset + trimOut;
        long firstTrimIn = visibleAsset.c_3;
        visibleAsset.setLength(visibleAsset.b_5 - visibleAsset.a_6 + firstTrimIn);
        // The second half runs from the first half's new end to the old end, with its trim-in
        // advanced by the offset.
        secondAsset.w(visibleAsset.b_5);
        secondAsset.u(oldEnd);
        secondAsset.y(trimIn + splitOffset);
        secondAsset.d_3 = trimOut;
        if (curvePoints != null && !curvePoints.isEmpty()) {
            // Distribute the curve points over both halves
            boolean addSplitPoint = true;
            // Each point's time is its duration fraction times the old length, so 0.3 of 10000 is
            // 3000.
            for (AudioSegment point : (List<AudioSegment>) curvePoints) {
                // Points before the split are rescaled to the first half, and points after it to
                // the second: with offset 4000 and a second half 6000 long, 7000 becomes 0.5.
                long pointTime = (long) (point.duration * length);
                float pointValue = point.speed;
                if (pointTime < splitOffset) {
                    long firstLength = visibleAsset.b_5 - visibleAsset.a_6;
                    float position = firstLength != 0L ? (float) pointTime / firstLength : 0.0F;
                    firstPoints.add(new AudioSegment(position, pointValue));
                } else if (pointTime > splitOffset) {
                    long secondLength = secondAsset.b_5 - secondAsset.a_6;
                    float position = secondLength != 0L ? (float) (pointTime - splitOffset) / secondLength : 0.0F;
                    secondPoints.add(new AudioSegment(position, pointValue));
                } else {
                    // A point exactly on the split ends the first half at 1 and starts the second
                    // at 0, so no extra point is added.
                    firstPoints.add(new AudioSegment(1.0F, pointValue));
                    secondPoints.add(0, new AudioSegment(0.0F, pointValue));
                    addSplitPoint = false;
                }
            }
            // Otherwise both halves get a point at the split holding the speed worked out there.
            if (addSplitPoint) {
                firstPoints.add(new AudioSegment(1.0F, speed));
                secondPoints.add(0, new AudioSegment(0.0F, speed));
            }
        }
        // A KeyframeAsset second half is told its new trim-in.
        if (secondAsset instanceof KeyframeAsset) {
            ((KeyframeAsset) secondAsset).updateTrimIn(secondAsset.c_3);
        }
        ReentrantReadWriteLock lock = this.lock;
        CopyOnWriteArrayList assets = this.assets;
        lock.writeLock().lock();
        try {
            // The second half goes directly after the first; a bad slot binds the transitions
            // again and returns false.
            int insertIndex = visibleAsset.e_3 + 1;
            if (insertIndex < 0 || insertIndex > assets.size()) {
                Log2.info("splitAssetImpl invalid index");
                rebindTransitions(effects);
                return false;
            }
            assets.add(insertIndex, secondAsset);
        } finally {
            lock.writeLock().unlock();
        }
        // Transitions from the first half onward shift up one index, so a transition that left the
        // original asset now leaves the second half.
        for (int k = 0; k < effects.size(); k++) {
            HVEEffect effect = effects.get(k);
            if (effect != null && effect.getParamInt("from") >= visibleAsset.e_3) {
                effect.putParam(effect.getParamInt("from") + 1, "from");
                effect.putParam(effect.getParamInt("to") + 1, "to");
            }
        }
        // The curve or constant speed is applied again to the first half, which can change its
        // length.
        if (curvePoints != null && !curvePoints.isEmpty()) {
            changeAssetCurveSpeedImpl(visibleAsset.e_3, curveName, firstPoints);
        } else {
            changeAssetSpeedImplForSplit(speed, visibleAsset.e_3);
        }
        // The second half is then moved to start at the first half's new end, keeping its own
        // length, before its speed is applied.
        HVEAsset first = getAssetInner(visibleAsset.e_3);
        HVEAsset second = getAssetInner(visibleAsset.e_3 + 1);
        if (first != null && second != null) {
            long secondLength = second.b_5 - second.a_6;
            second.w(first.b_5);
            second.u(first.b_5 + secondLength);
            if (curvePoints != null && !curvePoints.isEmpty()) {
                changeAssetCurveSpeedImpl(visibleAsset.e_3 + 1, curveName, secondPoints);
            } else {
                changeAssetSpeedImplForSplit(speed, visibleAsset.e_3 + 1);
            }
            // With only a tail effect, the first half drops it and the second half fits its
            // effects to the original range.
            if (visibleAsset.hasTailEffect() && !visibleAsset.hasHeadEffect()) {
                visibleAsset.removeTailEffect();
                secondAsset.updateEffectRange(startTime, endTime);
            }
            // With only a head effect, the second half drops it and the first half keeps it.
            if (visibleAsset.hasHeadEffect() && !visibleAsset.hasTailEffect()) {
                secondAsset.removeHeadEffect();
                visibleAsset.updateEffectRange(startTime, endTime);
            }
            // With both, each half keeps one side: the first half keeps the head and the second
            // half keeps the tail.
            if (visibleAsset.hasHeadEffect() && visibleAsset.hasTailEffect()) {
                visibleAsset.removeTailEffect();
                secondAsset.removeHeadEffect();
                visibleAsset.updateEffectRange(startTime, endTime);
                secondAsset.updateEffectRange(startTime, endTime);
            }
            // Transitions are bound again last, once both halves have their final lengths.
            for (int k = 0; k < effects.size(); k++) {
                HVEEffect effect = effects.get(k);
                if (effect != null) {
                    bindTransitionEffect(effect.options, effect.getFrom(), effect.y());
                }
            }
            recalcLaneEnd();
            refreshLane();
            return true;
        }
        Log2.info("splitAssetImpl error");
        return false;
    }

    /**
     * Inserts the video at startTime over its own length and returns it, or null for a negative
     * start or a failed insert.
     */
    public final VideoAsset appendAsset(VideoAsset asset, long startTime) {
        if (startTime < 0L) {
            Log2.info("appendVideoAsset invalid");
            return null;
        }
        if (insertAssetImpl(asset, startTime, asset.b_5 - asset.a_6)) {
            return asset;
        }
        return null;
    }

    /**
     * Joins the asset at fromIndex to the next one with a new effect built by c.u from spec. Any
     * transition already leaving fromIndex is replaced. Returns null when either asset is missing
     * or c.u gives null.
     */
    public final synchronized HVEEffect bindTransitionEffect(HVEEffect.a_2 spec, int fromIndex,
            long duration) {
        Log2.debug("bindTransitionEffect:  from: " + fromIndex);
        HVEAsset fromAsset = getAssetInner(fromIndex);
        int toIndex = fromIndex + 1;
        HVEAsset toAsset = getAssetInner(toIndex);
        if (fromAsset != null && toAsset != null) {
            // Limit the transition to half of the shorter asset, at most 4 seconds
            long maxDuration = Math.min(
                    Math.min(fromAsset.b_5 - fromAsset.a_6, toAsset.b_5 - toAsset.a_6) / 2L,
                    4000L);
            if (duration > maxDuration) {
                duration = maxDuration;
            }
            // Only the first transition with the same "from" is removed before the new one is
            // added.
            for (int k = 0; k < transitionEffects.size(); k++) {
                HVEEffect existing = transitionEffects.get(k);
                if (existing != null && existing.getParamInt("from") == fromIndex) {
                    removeTransitionEffect(k);
                    break;
                }
            }
            // When c.u returns null, the old transition from this index has already been removed.
            HVEEffect effect = com.bytedance.apm.common.utility.c.u(editorRef, spec);
            if (effect == null) {
                Log2.info("bindTransitionEffect can't crate effect");
                return null;
            }
            // Indices are stored as params, and the rest of the class finds transitions through
            // them.
            effect.putParam(fromIndex, "from");
            effect.putParam(toIndex, "to");
            // A TRANSITION overlaps the assets: it covers the last duration of the from asset, and
            // the to asset and every later asset move back by duration. An asset pair 0..5000 and
            // 5000..9000 with 1000 ms becomes 0..5000 and 4000..8000.
            if (effect.g == HVEEffect.HVEEffectType.TRANSITION) {
                effect.setStartTime(fromAsset.b_5 - duration);
                effect.s(fromAsset.b_5);
                effect.setDuration(duration);
                // The transition leaving each shifted asset moves back with it, the reverse of
                // removeTransitionEffect.
                for (; toIndex < assets.size(); toIndex++) {
                    HVEAsset next = getAssetInner(toIndex);
                    if (next != null) {
                        next.shift(-1L * duration);
                        for (HVEEffect other : transitionEffects) {
                            if (other == null || other.getParamInt("from") != next.e_3) {
                                continue;
                            }
                            other.setStartTime(other.i() - duration);
                            other.s(other.l() - duration);
                            break;
                        }
                    }
                }
            }
            // TRANSITION_NORMAL does not move assets and is centred on the boundary. Other types
            // get their params but no timing here.
            if (effect.g == HVEEffect.HVEEffectType.TRANSITION_NORMAL) {
                long half = duration / 2L;
                effect.setStartTime(fromAsset.b_5 - half);
                effect.s(toAsset.a_6 + half);
                effect.setDuration(duration);
            }
            // It is added at the end of the list, then every h is renumbered.
            transitionEffects.add(effect);
            refreshEffectIndices();
            recalcLaneEnd();
            return effect;
        }
        Log2.info("bindTransitionEffect can't find fromAsset or toAsset");
        return null;
    }

    /**
     * Toggles reversal of the video at index. A reversed asset goes back to originalPath.
     * Otherwise a cached reverse file is reused, or a ReverseTask is started whose ReverseCallback
     * finishes the swap. Both swaps pass swapTrim with the trims exchanged.
     */
    public final void reverseAsset(int index, EditPreviewViewModel$c callback) throws IOException {
        HVEAsset asset = getAssetInner(index);
        if (asset == null) {
            callback.onFailed();
            return;
        }
        if (asset.getType() != HVEAsset.HVEAssetType.VIDEO) {
            callback.onFailed();
            return;
        }
        // When the editor is gone it returns without calling the callback.
        HuaweiVideoEditor editor = editorRef.get();
        if (editor == null) {
            return;
        }
        VideoAsset videoAsset = (VideoAsset) asset;
        // The restore keeps the cut through adjustPos and exchanges the trims back; onRestored is
        // called only when the swap works.
        boolean reversed = videoAsset.reversed;
        if (reversed) {
            // Restore the original, non-reversed file
            if (replaceAssetPathImpl(videoAsset.originalPath, index, videoAsset.getCut() != null, true,
                    asset.d_3, asset.c_3)) {
                // The asset read after the swap is the new one, so the flags are reset on it, not
                // on videoAsset.
                editor.notifyLaneChanged(timeLine.timelineId);
                callback.onRestored();
                HVEAsset restoredAsset = getAssetInner(index);
                if (restoredAsset instanceof VideoAsset) {
                    VideoAsset restoredVideo = (VideoAsset) restoredAsset;
                    restoredVideo.reversed = false;
                    restoredVideo.originalPath = "";
                }
            }
            return;
        }
        // The source path is read before any swap, so it can be stored as originalPath.
        String originalPath = asset.h;
        String cacheDir = HVEEditorLibraryApplication.c_3.getCacheDir().getCanonicalPath();
        String separator = File.separator;
        StoragePaths.init();
        // The reverse file lives in the app cache and is named by the SHA-256 of the source file,
        // so the same source reuses the same file.
        String reversePath = cacheDir + separator + StoragePaths.getDirPrefix() + "reverse" + separator
                + ai.task.ImageUtils.getFileSha256(new File(asset.h), true) + ".mp4";
        // A cached file without a video track is deleted so that it gets rebuilt.
        try {
            Extractor extractor = MediaExtractorFactory.createExtractor(reversePath);
            extractor.setDataSource(reversePath);
            // Drop a cached reverse file that has no video track
            if (MediaInfoUtil.findTrack(extractor, "video/", false) == null) {
                new File(reversePath).delete();
            }
        } catch (IOException e) {
            // When opening fails, the file is deleted, and the delete result only goes into a log
            // builder.
            LogHelper.newBuilder("exits reverse delete :").append(new File(reversePath).delete());
        }
        // An existing file is swapped in directly; a failed swap reports onFailed.
        if (androidx.appcompat.graphics.drawable.a_2.INSTANCE.h(reversePath)) {
            if (replaceAssetPathImpl(reversePath, index, videoAsset.getCut() != null, true, asset.d_3,
                    asset.c_3)) {
                editor.notifyLaneChanged(timeLine.timelineId);
                HVEAsset reversedAsset = getAssetInner(index);
                if (reversedAsset instanceof VideoAsset) {
                    VideoAsset reversedVideo = (VideoAsset) reversedAsset;
                    reversedVideo.reversed = true;
                    reversedVideo.originalPath = originalPath;
                }
                callback.onReversed();
            } else {
                callback.onFailed();
            }
            return;
        }
        // Cut state and trims are read now and handed to ReverseCallback, which uses them when the
        // task ends.
        boolean hasCut = videoAsset.getCut() != null;
        long trimOut = asset.d_3;
        long trimIn = asset.c_3;
        // Only the latest task is kept in reverseTask.
        ReverseTask task = new ReverseTask(originalPath, reversePath);
        reverseTask = task;
        task.listener = new ReverseCallback(this, callback, reversePath, index, hasCut, trimOut, trimIn,
                originalPath);
        // The task runs off the calling thread, so the method returns before reversal ends.
        com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.a(new DispatchRunnable(task, 3), "reverse");
    }

    /**
     * Draws the lane at time into target. One asset is drawn with any TRANSITION_NORMAL effect
     * active at time. Two assets are drawn and blended through the transition from the first. With
     * three or more assets nothing is drawn. Shares the monitor with the transition bind and
     * remove methods, so it never sees them halfway through.
     */
    public final synchronized void onDrawFrame(long time, List<HVEEffect> effects, FrameTarget target) {
        // filterAssets with time as both bounds gives the assets under time.
        ArrayList visibleAssets = filterAssets(assets, time, time);
        if (visibleAssets.isEmpty()) {
            return;
        }
        int textureId = target.textureId;
        int size = visibleAssets.size();
        int toTexture = 0;
        // With one asset, the last TRANSITION_NORMAL effect whose range holds time is drawn on
        // top, so later entries win.
        if (size == 1) {
            HVEAsset asset = (HVEAsset) visibleAssets.get(0);
            if (asset instanceof VisibleAsset) {
                ((VisibleAsset) asset).drawFrame(time, effects, target);
                HVEEffect activeEffect = null;
                // Range is start inclusive and end exclusive: an effect 4500..5500 is active at
                // 4500 but not at 5500.
                for (HVEEffect effect : transitionEffects) {
                    if (effect.g == HVEEffect.HVEEffectType.TRANSITION_NORMAL
                            && time >= effect.i() && time < effect.l()) {
                        activeEffect = effect;
                    }
                }
                if (activeEffect != null) {
                    int currentTexture = target.textureId;
                    if (activeEffect instanceof ScriptableEffect && activeEffect instanceof TransitionEffectImpl) {
                        TransitionEffectImpl transition = (TransitionEffectImpl) activeEffect;
                        target.setTarget(currentTexture, target.width, target.height);
                        try {
                            transition.draw(time, target);
                        } catch (RuntimeException e) {
                            app.util3.CommonUtils.logObjectString(e, "onDrawFrame failed :");
                        }
                    }
                }
            }
        }
        // Two assets overlap only inside a transition, so the transition from the first asset is
        // used.
        if (visibleAssets.size() == 2) {
            HVEAsset first = (HVEAsset) visibleAssets.get(0);
            int fromTexture;
            if (first instanceof VisibleAsset) {
                ((VisibleAsset) first).drawFrame(time, effects, target);
                // The texture index comes from the asset type and stays 0 for other types.
                int videoTexture = first instanceof VideoAsset
                        ? ((VideoAsset) first).getTextureIndex(textureId) : 0;
                fromTexture = first instanceof HVEImageAsset ? ((HVEImageAsset) first).getTextureIndex(textureId)
                        : videoTexture;
            } else {
                fromTexture = 0;
            }
            HVEAsset second = (HVEAsset) visibleAssets.get(1);
            if (second instanceof VisibleAsset) {
                ((VisibleAsset) second).drawFrame(time, effects, target);
                if (second instanceof VideoAsset) {
                    toTexture = ((VideoAsset) second).getTextureIndex(textureId);
                }
                if (second instanceof HVEImageAsset) {
                    toTexture = ((HVEImageAsset) second).getTextureIndex(textureId);
                }
            }
            // The assets are checked again after drawing; the blend runs only when two or more are
            // still under time.
            ArrayList currentAssets = filterAssets(assets, time, time);
            if (!currentAssets.isEmpty() && currentAssets.size() != 1) {
                if (transitionEffects.isEmpty()) {
                    Log2.warn("onDrawFrame TransitionEffects is empty");
                } else {
                    // The first asset's e_3 selects the transition, so the from asset must be the
                    // earlier one in the list.
                    HVEEffect effect = findEffectByFrom(first.e_3);
                    if (effect == null) {
                        Log2.info("There can be only one transition effect at a time.");
                    } else {
                        int currentTexture = target.textureId;
                        // Scriptable TransitionEffectImpl effects get both textures bound by name.
                        // Any other non-scriptable effect is treated as a TrackRangeListener.
                        if (effect instanceof ScriptableEffect) {
                            if (effect instanceof TransitionEffectImpl) {
                                TransitionEffectImpl transition = (TransitionEffectImpl) effect;
                                transition.fromTexture = fromTexture;
                                transition.toTexture = toTexture;
                                transition.bindTexture(fromTexture, "from");
                                transition.bindTexture(toTexture, "to");
                                target.setTarget(currentTexture, target.width, target.height);
                                try {
                                    transition.draw(time, target);
                                } catch (RuntimeException e) {
                                    app.util3.CommonUtils.logObjectString(e, "onDrawFrame failed :");
                                }
                            }
                        } else {
                            // The cast assumes every non-scriptable transition is a
                            // TrackRangeListener.
                            TrackRangeListener rangeListener = (TrackRangeListener) effect;
                            rangeListener.setRange(fromTexture, toTexture);
                            rangeListener.bindSource(time, target);
                        }
                    }
                }
            }
        }
    }

    /**
     * Prepares layers for the active visible assets under time, then draws them only when there
     * are one or two.
     */
    public final void drawAssets(long time, boolean refresh, List<HVEEffect> effects) {
        ArrayList visibleAssets = filterAssets(assets, time, time);
        if (visibleAssets.isEmpty()) {
            return;
        }
        // Inactive or non-visible assets are skipped for layer preparation but can still be drawn
        // below.
        for (HVEAsset asset : (ArrayList<HVEAsset>) visibleAssets) {
            if (!(asset instanceof VisibleAsset)) {
                continue;
            }
            VisibleAsset visibleAsset = (VisibleAsset) asset;
            if (!visibleAsset.active) {
                continue;
            }
            // Each layer gets the lane's effectRef and whether this is the main lane.
            visibleAsset.prepareLayer(this.effectRef, isMainLane());
        }
        // With three or more assets, layers are prepared but nothing is drawn.
        if (visibleAssets.size() == 1) {
            drawVideoAsset((HVEAsset) visibleAssets.get(0), time, refresh, effects);
        } else if (visibleAssets.size() == 2) {
            drawVideoAsset((HVEAsset) visibleAssets.get(0), time, refresh, effects);
            drawVideoAsset((HVEAsset) visibleAssets.get(1), time, refresh, effects);
        }
    }
}
