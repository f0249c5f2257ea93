// Stands in for the Huawei Video Editor SDK's keyframe base c: a keyframe at a time (a, in
// microseconds) that copies from another keyframe (d), interpolates between two (e) and writes
// itself into a draft record (f).
package com.huawei.hms.videoeditor.sdk.keyframe;

import app.timeline.model.ClipAdjustment;

public abstract class c {
    public long a;

    public c(long timestampUs) {
        this.a = timestampUs;
    }

    public void b(long timestampUs) {
        this.a = timestampUs;
    }

    public abstract void d(c other);

    public abstract void e(c former, c latter);

    public abstract void f(ClipAdjustment keyframe);

    /** Linear value at time between (time0, value0) and (time1, value1); value0 when the times are equal. */
    public static float a(long time, long time0, long time1, float value0, float value1) {
        if (time1 == time0) {
            return value0;
        }
        return value0 + (value1 - value0) * (time - time0) / (time1 - time0);
    }

    /** How a keyframe was made. */
    public enum a_2 {
        MANUAL
    }
}
