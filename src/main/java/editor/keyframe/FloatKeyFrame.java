package editor.keyframe;

import app.timeline.model.ClipAdjustment;
import com.huawei.hms.videoeditor.sdk.keyframe.c;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

/**
 * Keyframe holding one float, written into the speed field of a ClipAdjustment by f.
 */
public final class FloatKeyFrame extends c {
    public float value;

    public FloatKeyFrame(long timestampUs) {
        super(timestampUs);
    }

    /**
     * Copy the content contained in the parameter keyframe other
     *
     * @param other The parameter keyframe
     */
    @Override
    public final void d(c other) {
        // a is copied even when other is not a FloatKeyFrame; value then stays unchanged.
        a = other.a;
        if (other instanceof FloatKeyFrame) {
            this.value = ((FloatKeyFrame) other).value;
        } else {
            EditorLog.error("copyFrom failure");
        }
    }

    /**
     * Interpolation based on the parameter keyframe
     *
     * @param former The keyframe before the current keyframe (may be null)
     * @param latter The keyframe behind the current keyframe (may be null)
     */
    @Override
    public final void e(c former, c latter) {
        FloatKeyFrame prev;
        if (former instanceof FloatKeyFrame) {
            prev = (FloatKeyFrame) former;
        } else {
            prev = null;
        }
        FloatKeyFrame next;
        if (latter instanceof FloatKeyFrame) {
            next = (FloatKeyFrame) latter;
        } else {
            next = null;
        }
        // With one neighbour missing, value takes that neighbour's value instead of being
        // interpolated.
        if (prev != null && next != null) {
            float result =
                c.a(a, prev.a, next.a, prev.value, next.value);
            this.value = result;
        } else if (prev != null) {
            this.value = prev.value;
        } else if (next != null) {
            this.value = next.value;
        } else {
            EditorLog.error("interpolate failure");
        }
    }

    @Override
    public final void f(ClipAdjustment keyframe) {
        keyframe.duration = this.a;
        // 1003 marks records written by this class; the other keyframe classes use 1001, 1002 and
        // 1004.
        keyframe.type = 1003;
        keyframe.speed = value;
    }
}
