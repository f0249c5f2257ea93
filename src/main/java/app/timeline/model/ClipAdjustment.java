/*
 * Plain data holder for a clip adjustment: a type and duration, a color grade with a transform,
 * curve sets and opacity, shader parameters with one strength, and a curve set of untyped mask,
 * curve and layer maps. Only speed gets a non-zero default.
 */
package app.timeline.model;

import java.util.HashMap;

public final class ClipAdjustment {
    public int type;
    public long duration;
    public ColorGrade transform;
    public ShaderParams clip;
    public CurveSet cache;
    public float speed;

    public ClipAdjustment() {
        super();
        this.speed = 1.0F;
    }

    public int getType() {
        return type;
    }

    public static final class ShaderParams {
        public float strength;
    }

    public static final class ColorGrade {
        public Transform transform;
        public CurveSet lut;
        public CurveSet midtones;
        public CurveSet shadows;
        public CurveSet highlights;
        public float opacity = 0F;
    }

    public static final class CurveSet {
        public HashMap masks;
        public HashMap curves;
        public HashMap layers;
    }
}
