package app.timeline.model;

import geometry.KeyframeList;
import geometry.TransformTrack;

/**
 * linked starts false. The track and keyframe lists stay null until assigned.
 */
public final class Transform {
    public TransformTrack positionTrack;
    public KeyframeList xKeys;
    public KeyframeList yKeys;
    public KeyframeList rotationKeys;
    public KeyframeList scaleKeys;
    public float opacity;
    public boolean linked = false;
}
