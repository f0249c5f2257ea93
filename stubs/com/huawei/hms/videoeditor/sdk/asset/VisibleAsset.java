// Stands in for the Huawei Video Editor SDK's visible asset (HVEVisibleAsset): a picture or video clip
// on a video lane, with its size on the canvas, crop, mask, keyframes and head and tail animations.
// There is no GPU here: preparing and drawing frames does nothing.
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.bean.HVECut;

import java.util.List;

public class VisibleAsset extends d {

    /** The asset's keyframes; null until keyframes are made for it. */
    public com.huawei.hms.videoeditor.sdk.keyframe.a_2 keyframeTrack;

    /** The size the asset was fitted to (-1 when not known) and whether it must be fitted again. */
    public int fixedWidth = -1;
    public int fixedHeight = -1;
    public boolean needAdjust;

    /** Rotation of the asset on the canvas (degrees). */
    public float displayRotation;

    /** Whether the asset has a mask, and the mask's height. */
    public boolean hasMask;
    public int maskHeight;

    /** The asset's size and place on the canvas. */
    public ai.tasks.CanvasState canvasState = new ai.tasks.CanvasState(new java.lang.ref.WeakReference<>(null));

    /** Whether the asset takes part in drawing. */
    public boolean active = true;

    /** Whether the asset may run past its file's length (still frames at the ends). */
    public boolean unbounded;

    /** The length of the asset's file span in use (ms). */
    public long length;

    private HVECut cut;

    public float getDisplayRotation() {
        return displayRotation;
    }

    /** A keyframe of the asset at time (µs). */
    public com.huawei.hms.videoeditor.sdk.keyframe.c getKeyframe(long timeUs) {
        return new editor.keyframe.AssetKeyFrame(timeUs, q);
    }

    /** The crop of the asset (fractions of its width and height); null for none. */
    public HVECut getCut() {
        return cut;
    }

    public void applyCut(HVECut cut) {
        this.cut = cut;
    }

    /** The asset's size in pixels after the crop. */
    public int[] getCutSize(HVECut cut) {
        return new int[] {Math.round(t * Math.abs(cut.getGlRightTopX() - cut.getGlLeftBottomX())),
                Math.round(u * Math.abs(cut.getGlRightTopY() - cut.getGlLeftBottomY()))};
    }

    /** Crops the asset so that a view of width x height shows the part cutWidth x cutHeight of it, centred. */
    public void applyCrop(float width, float height, float cutWidth, float cutHeight) {
        float left = (1f - Math.min(1f, cutWidth / width)) / 2f;
        float top = (1f - Math.min(1f, cutHeight / height)) / 2f;
        cut = new HVECut(left, top, 1f - left, 1f - top);
    }

    public void setLength(long length) {
        this.length = length;
    }

    /** The file time (ms) shown at timeline time, at the given speed. */
    public long toSourceTime(long time, float speed) {
        return (long) ((time - a_6) * speed) + c_3;
    }

    /** Whether the asset has a head (enter) or tail (leave) animation, and removing the tail one. */
    public boolean hasHeadEffect() {
        return enter != null;
    }

    public boolean hasTailEffect() {
        return leave != null;
    }

    public void removeTailEffect() {
        b1();
    }

    @Override
    public void removeHeadEffect() {
        a1();
    }

    /** The texture the asset's frame is in; with no GPU, the target's own. */
    public int getTextureIndex(int textureId) {
        return textureId;
    }

    /** Readies (prepareFrame, prepareLayer), draws (drawFrame, renderFrame) and frees (release) the asset's frames: no GPU here. */
    public void prepareFrame(long time, List list) {
    }

    public void prepareLayer(effect.EffectRef ratio, boolean mainLane) {
    }

    public void drawFrame(long time, List effects, app.preload.FrameTarget target) {
    }

    public void renderFrame(long time, boolean refresh, List list) {
    }

    public void release() {
    }

    /** Also writes the asset's width and height into its draft data. */
    @Override
    public void F0(app.timeline.model.WordClip clip) {
        super.F0(clip);
        clip.sourceWidth = t;
        clip.sourceHeight = u;
    }
}
