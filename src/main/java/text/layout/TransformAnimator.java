/*
 * Keeps a current and a pending TransformState and updates them when the scale changes.
 */
package text.layout;

import androidx.annotation.Nullable;

public final class TransformAnimator {
    @Nullable
    public ThrowingReleasable target;
    public final TransformState current;
    public TransformState pending;

    public TransformAnimator() {
        current = new TransformState();
        pending = new TransformState();
    }

    /**
     * Without a target, only pending.scale is recorded. With one, a changed scale is written to
     * current, and pending copies field by field the scale and offset of the state c.s returns for
     * current. Float.compare treats NaN as equal to NaN but 0.0 as different from -0.0.
     */
    public final void setScale(float scale) {
        if (target != null) {
            if (Float.compare(scale, current.scale) != 0) {
                current.scale = scale;

                TransformState transformState = com.bytedance.apm.common.utility.c.s(current, null);
                pending.scale = transformState.scale;
                pending.offset.x = transformState.offset.x;
                pending.offset.y = transformState.offset.y;
            }
        } else {
            pending.scale = scale;
        }
    }
}
