// Stands in for the Huawei Video Editor SDK's video asset (HVEVideoAsset) as the video lane uses it:
// a clip of a file with its speed or speed curve, trims and reverse state. No frames are decoded.
package com.huawei.hms.videoeditor.sdk.asset;

import android.media.MediaFormat;

import app.audio.AudioSegment;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class VideoAsset extends c {

    /** Length of the whole file (ms). */
    public long rawDuration;

    /** The speed curve's points as last set with its name; null for none. */
    public List<AudioSegment> curveData;

    /** The speed curve in use: its points (where in the clip, 0 to 1, and the speed there); empty for none. */
    public List<AudioSegment> curve = new ArrayList<>();

    /** Whether the clip plays a reversed copy of originalPath, and whether a reverse is pending. */
    public boolean reversed;
    public boolean reversePending;
    public String originalPath = "";

    /** A clip of the whole file; its length and size are read from the file's video track (0 when there is none). */
    public VideoAsset(WeakReference<HuaweiVideoEditor> editor, String path) {
        super(path);
        q = editor;
        MediaFormat format = com.huawei.hms.videoeditor.sdk.util.j_2.h(path);
        if (format != null) {
            rawDuration = format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) / 1000L : 0L;
            t = format.getInteger(MediaFormat.KEY_WIDTH);
            u = format.getInteger(MediaFormat.KEY_HEIGHT);
        }
        b_5 = rawDuration;
    }

    /** A clip of the whole file, duration ms long, of the given width and height. */
    public VideoAsset(WeakReference<HuaweiVideoEditor> editor, String path, long duration, int width, int height) {
        super(path);
        q = editor;
        rawDuration = duration;
        b_5 = duration;
        t = width;
        u = height;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** Sets the cut-in point; the clip's own (n) follows it. */
    @Override
    public void y(long trimIn) {
        super.y(trimIn);
        n = trimIn;
    }

    /** Sets the speed curve (null or empty clears it), and its name with it. */
    public void setCurve(List<AudioSegment> points) {
        curve = points == null ? new ArrayList<>() : new ArrayList<>(points);
    }

    public void setCurveWithKey(String name, List<AudioSegment> points) {
        E0 = name;
        curveData = points;
    }

    public boolean hasCurve() {
        return !curve.isEmpty();
    }

    public List<AudioSegment> getCurvePoints() {
        return curve;
    }

    /** The speed at time ms into the clip: on the curve between its points, or the set speed. */
    public float getSpeedAt(long time) {
        if (curve.isEmpty()) {
            return speed;
        }
        long length = b_5 - a_6;
        float position = length <= 0L ? 0F : Math.min(1F, Math.max(0F, (float) time / length));
        AudioSegment before = curve.get(0);
        for (AudioSegment point : curve) {
            if (point.duration >= position) {
                if (point.duration == before.duration) {
                    return point.speed;
                }
                float part = (position - before.duration) / (point.duration - before.duration);
                return before.speed + (point.speed - before.speed) * part;
            }
            before = point;
        }
        return before.speed;
    }

    /** Readies the frame at time; refresh asks for it again. No frames are decoded here. */
    public void prepareFrame(long time, List list, boolean refresh) {
    }

    /** Also marks the draft data as a video's (type 104). */
    @Override
    public void F0(app.timeline.model.WordClip clip) {
        super.F0(clip);
        clip.type = 104;
    }

    /** A copy of the clip: its file, place, trims, speed and curve. */
    @Override
    public HVEAsset s() {
        VideoAsset copy = new VideoAsset(q, h, rawDuration, t, u);
        D0(copy);
        copy.speed = speed;
        copy.curve = new ArrayList<>(curve);
        copy.E0 = E0;
        copy.unbounded = unbounded;
        copy.B = B;
        return copy;
    }
}
