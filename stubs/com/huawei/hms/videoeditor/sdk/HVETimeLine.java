// Stands in for the Huawei Video Editor SDK's HVETimeLine (the lanes of a project and its play head).
package com.huawei.hms.videoeditor.sdk;

import com.huawei.hms.videoeditor.sdk.lane.HVEEffectLane;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.sdk.lane.a_2;
import com.huawei.hms.videoeditor.sdk.lane.b_2;
import com.huawei.hms.videoeditor.sdk.lane.c;

import java.lang.ref.WeakReference;

import java.util.ArrayList;
import java.util.List;

public class HVETimeLine {

    /** Where a project's cover comes from. */
    public enum HVECoverType {
    }

    /** Start and end of the timeline, in ms. */
    public long a;
    public long b;

    /** Current time of the play head, in ms. */
    public long c_3;

    private final HuaweiVideoEditor editor;

    /** The editor, held weakly as lanes hold it. */
    public final WeakReference<HuaweiVideoEditor> r;

    public HVETimeLine(HuaweiVideoEditor editor) {
        this.editor = editor;
        this.r = new WeakReference<>(editor);
    }

    /** Seeks to time (ms); the frame there is drawn again once the seek is done. */
    public void c(long time, boolean export, com.huawei.hms.videoeditor.sdk.p.ca_2 callback) {
        c_3 = time;
        editor.z(time);
    }

    /** Decodes the assets' frames at time (ms); the stand-in's device reads them when it draws. */
    public void b(long time, boolean export) {
    }

    /** Updates the effects (F) and the stickers (G) at time (ms); the stand-in has none to move. */
    public void F(long time) {
    }

    public void G(long time) {
    }

    protected final List<c> videoLanes = new ArrayList<>();

    protected final List<HVEEffectLane> effectLanes = new ArrayList<>();

    /** The effect lanes, as v() gives them. */
    public final List<HVEEffectLane> g = effectLanes;

    protected final List<a_2> mainLanes = new ArrayList<>();

    protected final List<b_2> imageLanes = new ArrayList<>();

    protected final List<HVELane> stickerLanes = new ArrayList<>();

    /** The effect lane at index, or null. */
    public HVEEffectLane B(int index) {
        return index >= 0 && index < effectLanes.size() ? effectLanes.get(index) : null;
    }

    /** The sticker lane at index, or null. */
    public HVELane C(int index) {
        return index >= 0 && index < stickerLanes.size() ? stickerLanes.get(index) : null;
    }

    /** The video lane at index, or null. */
    public c D(int index) {
        return index >= 0 && index < videoLanes.size() ? videoLanes.get(index) : null;
    }

    /** The effect lanes. */
    public List<HVEEffectLane> v() {
        return effectLanes;
    }

    /** The a_2 lanes. */
    public List<a_2> u() {
        return mainLanes;
    }

    /** Appends a new a_2 lane. */
    public a_2 l() {
        a_2 lane = new a_2();
        mainLanes.add(lane);
        e(HVELane.HVELaneType.VIDEO);
        return lane;
    }

    /** The image lanes. */
    public List<b_2> w() {
        return imageLanes;
    }

    /** Appends a new image lane. */
    public b_2 n() {
        b_2 lane = new b_2();
        imageLanes.add(lane);
        e(HVELane.HVELaneType.STICKER);
        return lane;
    }

    /** Appends a new c lane. */
    public c o() {
        c lane = new c();
        videoLanes.add(lane);
        e(HVELane.HVELaneType.AUDIO);
        return lane;
    }

    /** Tells the timeline that a lane of the type was added; the stand-in has nothing to lay out again. */
    public void e(HVELane.HVELaneType type) {
    }

    /** The video lanes. */
    public List<c> x() {
        return videoLanes;
    }

    /** The timeline's data as a project saves it. */
    public String s() {
        StringBuilder data = new StringBuilder("{\"duration\":").append(b - a).append(",\"clips\":[");
        for (c lane : videoLanes) {
            for (Object asset : lane.e_3) {
                if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.c) {
                    data.append('"').append(((com.huawei.hms.videoeditor.sdk.asset.c) asset).path.replace("\"", "")).append("\",");
                }
            }
        }
        if (data.charAt(data.length() - 1) == ',') {
            data.setLength(data.length() - 1);
        }
        return data.append("]}").toString();
    }

    /** Puts a clip of the file at the end of the first video lane; the timeline grows by its length. */
    public com.huawei.hms.videoeditor.sdk.asset.c appendVideoAsset(String path) {
        if (videoLanes.isEmpty()) {
            videoLanes.add(new c());
        }
        com.huawei.hms.videoeditor.sdk.asset.c clip = new com.huawei.hms.videoeditor.sdk.asset.c(path);
        videoLanes.get(0).e_3.add(clip);
        android.media.MediaFormat format = com.huawei.hms.videoeditor.sdk.util.j_2.h(path);
        if (format != null && format.containsKey(android.media.MediaFormat.KEY_DURATION)) {
            b += format.getLong(android.media.MediaFormat.KEY_DURATION) / 1000L;
        }
        return clip;
    }

    /** The project's cover picture, or null: the stand-in keeps no cover. */
    public com.huawei.hms.videoeditor.sdk.asset.HVEAsset z() {
        return null;
    }

    /** Goes to the route (a template page); nothing is shown here. */
    public void k(String route) {
    }

    /** The timeline's top sticker and image lane (null for none). */
    public com.huawei.hms.videoeditor.sdk.lane.b_2 j;

    /** Decodes the timeline's audio at time (ms) into the export's recorder; the stand-in has no audio engine. */
    public void d(app.media2.ExportRecorder recorder, long time) {
    }
    /** The timeline's length (ms), where an interrupted export leaves the play head. */
    public long p;

    /** The timeline's main video lane (h), whose assets a type-2 render readies. */
    public c h;

    /** Takes the play time (ms) without playing its audio. */
    public void q(long time) {
        c_3 = time;
    }

    /**
     * The audio of time..time + duration (ms) from the audio lanes: the first asset there that gives
     * any (the stand-in mixes no lanes together); null for none.
     */
    public app.audio.AudioFrameList a(long time, long duration, boolean export) {
        for (a_2 lane : mainLanes) {
            for (com.huawei.hms.videoeditor.sdk.asset.HVEAsset asset : lane.b(lane.e_3, time, time + duration)) {
                if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.a_2) {
                    app.audio.AudioFrameList frames = ((com.huawei.hms.videoeditor.sdk.asset.a_2) asset).a(time, time + duration);
                    if (frames != null) {
                        return frames;
                    }
                }
            }
        }
        return null;
    }

    /** Lays the visible lanes out for drawing (N) and draws the frame at time (I, ms); the stand-in has no GPU. */
    public void N() {
    }

    public void I(long time) {
    }

    /** Settings a lane is made with. */
    public static final class Config {
    }

    /** The timeline's id. */
    public long timelineId;

    /** Sets the timeline's end to the latest end of its video lanes' assets. */
    public void updateDuration() {
        long end = a;
        for (c lane : videoLanes) {
            for (com.huawei.hms.videoeditor.sdk.asset.HVEAsset asset : lane.e_3) {
                end = Math.max(end, asset.b_5);
            }
        }
        b = end;
    }

    /**
     * Moves the asset at index of video lane fromLane to video lane toLane at startTime, keeping its
     * duration; false when there is no such asset or lane, or the place is taken.
     */
    public boolean tryMoveToLane(HVELane.HVELaneType type, int fromLane, int index, int toLane, long startTime, long duration) {
        c from = D(fromLane);
        c to = D(toLane);
        com.huawei.hms.videoeditor.sdk.asset.HVEAsset asset = from == null ? null : from.getAssetInner(index);
        if (asset == null || to == null || (to != from && to.isAssetOverlap(startTime, duration))) {
            return false;
        }
        from.e_3.remove(asset);
        from.refreshLane();
        asset.w(startTime);
        asset.u(startTime + duration);
        to.e_3.add(to.findInsertIndex(asset, startTime), asset);
        to.refreshLane();
        return true;
    }

    /** Moves the effect at effectIndex of effect lane fromLane to effect lane toLane, starting at startTime; false when there is none. */
    public boolean moveEffect(int fromLane, int effectIndex, int toLane, long startTime) {
        HVEEffectLane from = B(fromLane);
        HVEEffectLane to = B(toLane);
        if (from == null || to == null || effectIndex < 0 || effectIndex >= from.e.size()) {
            return false;
        }
        com.huawei.hms.videoeditor.sdk.effect.HVEEffect effect = from.e.remove(effectIndex);
        long duration = effect.endTime - effect.startTime;
        effect.startTime = startTime;
        effect.endTime = startTime + duration;
        to.e.add(effect);
        return true;
    }
    /** The visible lanes in drawing order (d: the video lanes), when the last frame was drawn (o, ms). */
    public final List<c> d = videoLanes;
    public long o;

    /** The image lanes drawn last (i), with the first video lane (k: its layer), and over the blend (f_3); the image drawn on top (q). */
    public b_2 i;
    public b_2 k;
    public final java.util.concurrent.CopyOnWriteArrayList<b_2> f_3 = new java.util.concurrent.CopyOnWriteArrayList<>();
    public com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset q;

    /** The blend of the active layer back onto the frame, made on first use. */
    public app.media2.BlendRenderer s;
}
