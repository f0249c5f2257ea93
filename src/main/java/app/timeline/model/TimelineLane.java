/*
 * Describes one lane's span, length and offset, its x, y, scale and alpha keyframe tracks, an SDK
 * cover type and time, one word clip, and lists of effects and overlays with an attribute map. The
 * constructor creates those lists and the map empty; every other field stays null or zero until
 * set.
 */
package app.timeline.model;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;

import java.util.ArrayList;
import java.util.HashMap;

public final class TimelineLane {
    public long start;
    public long end;
    public long length;
    public long offset;
    public KeyframeTrack xTrack;
    public KeyframeTrack yTrack;
    public KeyframeTrack scaleTrack;
    public KeyframeTrack alphaTrack;
    public HVETimeLine.HVECoverType coverType;
    public long coverTime;
    public WordClip clip;
    public ArrayList effects;
    public ArrayList overlays;
    public HashMap attributes;

    public TimelineLane() {
        effects = new ArrayList<>();
        overlays = new ArrayList<>();
        attributes = new HashMap<>();
    }
}
