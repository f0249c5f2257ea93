package app.timeline.model;

import data.KeyframeList;
import data.TransformTrack;

/**
 * closed starts false. The track and keyframe lists stay null until assigned.
 */
public final class Transform {
    public TransformTrack track;
    public KeyframeList kx;
    public KeyframeList ky;
    public KeyframeList kr;
    public KeyframeList ks;
    public float feather;
    public boolean closed = false;
}
