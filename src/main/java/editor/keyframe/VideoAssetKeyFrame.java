/*
 * Adds an opacity value to the asset keyframe, handling it after the parent's work in copying,
 * interpolation and draft reading and writing.
 */
package editor.keyframe;

import app.timeline.model.ClipAdjustment;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.keyframe.c;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.lang.ref.WeakReference;

public final class VideoAssetKeyFrame extends AssetKeyFrame {
    public float opacity;

    public VideoAssetKeyFrame(long timestampUs, WeakReference<HuaweiVideoEditor> weakReference) {
        super(timestampUs, weakReference);
    }

    /**
     * When the source is a plain AssetKeyFrame, the shared parts are still copied but opacity
     * resets to 1.0 and a warning is logged.
     */
    @Override
    public final void d(c other) {
        super.d(other);
        if (other instanceof VideoAssetKeyFrame) {
            this.opacity = ((VideoAssetKeyFrame) other).opacity;
        } else {
            this.opacity = 1.0F;
            EditorLog.warn("copyFrom not completely, source keyframe isn't HVEVideoAssetKeyFrame");
        }
    }

    /**
     * Parent interpolation runs first; opacity then follows the same rule: computed with c.a from
     * two video neighbours, copied from one, kept and logged with none.
     */
    @Override
    public final void e(c former, c latter) {
        super.e(former, latter);
        VideoAssetKeyFrame prev;
        if (former instanceof VideoAssetKeyFrame) {
            prev = (VideoAssetKeyFrame) former;
        } else {
            prev = null;
        }
        VideoAssetKeyFrame next;
        if (latter instanceof VideoAssetKeyFrame) {
            next = (VideoAssetKeyFrame) latter;
        } else {
            next = null;
        }
        if (prev != null && next != null) {
            float interpolatedValue =
                c.a(a, prev.a, next.a, prev.opacity, next.opacity);
            this.opacity = interpolatedValue;
        } else if (prev != null) {
            this.opacity = prev.opacity;
        } else if (next != null) {
            this.opacity = next.opacity;
        } else {
            EditorLog.error("interpolate failure");
        }
    }

    /**
     * Keeps the parent's duration and ColorGrade but replaces its type with 1002, and stores
     * opacity as the clip's strength.
     */
    @Override
    public final void f(ClipAdjustment keyframe) {
        super.f(keyframe);
        keyframe.type = 1002;
        ClipAdjustment.ShaderParams transform = new ClipAdjustment.ShaderParams();
        convertToDraft();
        transform.strength = this.opacity;
        keyframe.clip = transform;
    }

    /**
     * True only when the parent read succeeds and clip is present; otherwise opacity keeps its old
     * value.
     */
    @Override
    public final boolean readFrom(ClipAdjustment keyframe) {
        if (super.readFrom(keyframe)) {
            ClipAdjustment.ShaderParams videoAssetRenderKeyframe = keyframe.clip;
            if (videoAssetRenderKeyframe != null) {
                this.opacity = videoAssetRenderKeyframe.strength;
                return true;
            }
        }
        return false;
    }
}
