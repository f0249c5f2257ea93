/*
 * Holds one keyframe of a clip: a CanvasState, a float offset and four ParamKeyFrame groups of
 * named parameters sharing one timestamp. Timestamp changes, copies and interpolation fan out from
 * here to each group so none drifts from the parent. convertToDraft and readFrom move the whole
 * bundle to and from a ClipAdjustment.ColorGrade.
 */
package editor.keyframe;

import ai.tasks.CanvasState;
import app.preload.Provider;
import app.timeline.model.ClipAdjustment;
import app.timeline.model.Transform;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.keyframe.c;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import geometry.KeyframeList;
import geometry.TransformTrack;

import java.lang.ref.WeakReference;

/**
 * Asset Keyframe basic model
 */
public class AssetKeyFrame extends c implements Provider<ClipAdjustment.ColorGrade> {

    /**
     * Not final because d, e and readFrom each replace it with a new CanvasState instead of
     * editing it in place.
     */
    public CanvasState transform;
    public final ParamKeyFrame transformValues;
    public final ParamKeyFrame maskValues;
    public final ParamKeyFrame textureValues;
    public final ParamKeyFrame effectValues;
    /**
     * Passed to every CanvasState this frame creates, at construction and again in readFrom.
     */
    public final WeakReference<HuaweiVideoEditor> editorRef;
    public float offset;

    /**
     * Seeds transformValues with nine float keys, all 0 except CENTERX and CENTERY at 0.5; the
     * other three groups start empty.
     */
    public AssetKeyFrame(long timestampUs, WeakReference<HuaweiVideoEditor> weakReference) {
        super(timestampUs);
        this.offset = 0.0F;
        this.transformValues = new ParamKeyFrame(timestampUs);
        this.transformValues.setFloat(0.0F, "DIFF");
        this.transformValues.setFloat(0.0F, "ROTATION");
        this.transformValues.setFloat(0.5F, "CENTERX");
        this.transformValues.setFloat(0.5F, "CENTERY");
        this.transformValues.setFloat(0.0F, "CENTERRADIUS");
        this.transformValues.setFloat(0.0F, "MASKWIDTH");
        this.transformValues.setFloat(0.0F, "MASKHEIGHT");
        this.transformValues.setFloat(0.0F, "SCALE_X");
        this.transformValues.setFloat(0.0F, "SCALE_Y");
        this.maskValues = new ParamKeyFrame(timestampUs);
        this.textureValues = new ParamKeyFrame(timestampUs);
        this.effectValues = new ParamKeyFrame(timestampUs);
        this.transform = new CanvasState(weakReference);
        this.editorRef = weakReference;
    }

    /**
     * Sets a on this frame and on all four groups to the same value, keeping their times in step.
     */
    @Override
    public final void b(long timestampUs) {
        this.a = timestampUs;
        this.transformValues.a = timestampUs;
        this.maskValues.a = timestampUs;
        this.textureValues.a = timestampUs;
        this.effectValues.a = timestampUs;
    }

    /**
     * a is taken from any source, but the rest only from an AssetKeyFrame; otherwise an error is
     * logged and the old values stay. Each group's d clears its maps first, so keys the source
     * lacks are dropped.
     */
    @Override
    public void d(c other) {
        this.a = other.a;
        if (other instanceof AssetKeyFrame) {
            AssetKeyFrame frame = (AssetKeyFrame) other;
            this.transform = frame.transform.copy();
            this.offset = frame.offset;
            this.transformValues.d(frame.transformValues);
            this.maskValues.d(frame.maskValues);
            this.textureValues.d(frame.textureValues);
            this.effectValues.d(frame.effectValues);
        } else {
            EditorLog.error("copyFrom failure");
        }
    }

    /**
     * Returns at once, changing nothing, when a is -1. With both neighbours each group's e gets
     * both; with one, each group takes that neighbour's values; with none, an error is logged and
     * the groups are left alone.
     */
    @Override
    public void e(c former, c latter) {
        if (a == -1) {
            return;
        }
        AssetKeyFrame prev;
        if (former instanceof AssetKeyFrame) {
            prev = (AssetKeyFrame) former;
        } else {
            prev = null;
        }
        AssetKeyFrame next;
        if (latter instanceof AssetKeyFrame) {
            next = (AssetKeyFrame) latter;
        } else {
            next = null;
        }
        // Swaps in a copy before the call below receives this frame, so changes made to the
        // transform do not reach a CanvasState that may be referenced elsewhere.
        this.transform = this.transform.copy();
        com.bytedance.apm.common.utility.c.n0(this.a, prev, next, this);
        if (prev != null && next != null) {
            this.transformValues.e(prev.transformValues, next.transformValues);
            this.maskValues.e(prev.maskValues, next.maskValues);
            this.textureValues.e(prev.textureValues, next.textureValues);
            this.effectValues.e(prev.effectValues, next.effectValues);
        } else if (prev != null) {
            this.transformValues.e(prev.transformValues, null);
            this.maskValues.e(prev.maskValues, null);
            this.textureValues.e(prev.textureValues, null);
            this.effectValues.e(prev.effectValues, null);
        } else if (next != null) {
            this.transformValues.e(null, next.transformValues);
            this.maskValues.e(null, next.maskValues);
            this.textureValues.e(null, next.textureValues);
            this.effectValues.e(null, next.effectValues);
        } else {
            EditorLog.error("interpolate failure");
        }
    }

    /**
     * Writes a, type 1001 and the full ColorGrade; VideoAssetKeyFrame then replaces the type with
     * 1002.
     */
    @Override
    public void f(ClipAdjustment clipAdjustment) {
        clipAdjustment.duration = a;
        clipAdjustment.type = 1001;
        clipAdjustment.transform = convertToDraft();
    }

    /**
     * Scales current size, base size and base ratio by the same x and y, e.g. size 200x100 with
     * x=2, y=0.5 becomes 400x50. Does nothing if any of the three is null or the current size is 0
     * on either axis.
     */
    public final void applyScale(float x, float y) {
        TransformTrack size = this.transform.getSize();
        CanvasState canvasState = this.transform;
        KeyframeList baseRatio = canvasState.mBaseRatio;
        TransformTrack baseSize = canvasState.mBaseSize;
        if (baseRatio != null && size != null && baseSize != null && size.width != 0.0f
            && size.height != 0.0f) {
            this.transform.setSize(size.width * x, size.height * y);
            this.transform.setBaseSize(baseSize.width * x, baseSize.height * y);
            this.transform.setBaseRatio(baseRatio.x * x, baseRatio.y * y);
        }
    }

    /**
     * Passes the current a as duration because readFrom overwrites a with it, so the timestamp
     * stays unchanged; the boolean result is ignored.
     */
    @Override
    public void loadFromDraft(ClipAdjustment.ColorGrade data) {
        ClipAdjustment clipAdjustment = new ClipAdjustment();
        clipAdjustment.duration = this.a;
        clipAdjustment.transform = data;
        readFrom(clipAdjustment);
    }

    /**
     * Sets a before any check, so a false result, given when the ColorGrade or its transform is
     * null, still keeps the new a. Groups are merged, not cleared, so existing keys absent from
     * the draft survive.
     */
    public boolean readFrom(ClipAdjustment clipAdjustment) {
        this.a = clipAdjustment.duration;
        ClipAdjustment.ColorGrade color = clipAdjustment.transform;
        if (color != null) {
            Transform transform1 = color.transform;
            if (transform1 != null) {
                CanvasState canvasState = new CanvasState(this.editorRef);
                canvasState.loadFromDraft(transform1);
                this.transform = canvasState;
                this.offset = color.opacity;
                // shadows, highlights, midtones and lut feed transformValues, maskValues,
                // textureValues and effectValues, the same slots convertToDraft writes them back
                // to.
                if (color.shadows != null) {
                    this.transformValues.loadFromDraft(color.shadows);
                }
                if (color.highlights != null) {
                    this.maskValues.loadFromDraft(color.highlights);
                }
                if (color.midtones != null) {
                    this.textureValues.loadFromDraft(color.midtones);
                }
                if (color.lut != null) {
                    this.effectValues.loadFromDraft(color.lut);
                } else {
                    return true;
                }
                return true;
            }
        }
        return false;
    }

    public final ClipAdjustment.ColorGrade convertToDraft() {
        ClipAdjustment.ColorGrade delta = new ClipAdjustment.ColorGrade();
        delta.transform = this.transform.convertToDraft();
        delta.opacity = this.offset;
        delta.shadows = this.transformValues.convertToDraft();
        delta.highlights = this.maskValues.convertToDraft();
        delta.midtones = this.textureValues.convertToDraft();
        delta.lut = this.effectValues.convertToDraft();
        return delta;
    }
}
