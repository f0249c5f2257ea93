/*
 * Picks a timeline lane where new content fits without overlapping existing items, or obtains a
 * new lane. Each finder walks the lanes of one kind and marks a lane busy when any item overlaps
 * the requested window. Three tests decide overlap: the window covers the item, the window start
 * falls in [start, end), or the window end falls in (start, end]. With no free lane, the video and
 * audio finders create a lane only below the device-dependent caps in canAddVideoLane and
 * canAddAudioLane. The effect finder appends a lane itself, and the image finder returns s().n()
 * without a cap check.
 */
package app.media;

import android.app.Application;
import android.content.ContextWrapper;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.lane.HVEEffectLane;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.sdk.lane.a_2;
import com.huawei.hms.videoeditor.sdk.lane.b_2;
import com.huawei.hms.videoeditor.sdk.lane.c;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public final class LaneUtil {

    public static a_2 findFreeVideoLane(HuaweiVideoEditor huaweiVideoEditor, long startTime, Application application) {
        if (huaweiVideoEditor.s() == null || application == null) {
            return null;
        }
        List<a_2> videoLanes = huaweiVideoEditor.s().u();
        // The window is fixed at 100 time units after startTime.
        long endTime = startTime + 100L;
        for (int index = 0; index < videoLanes.size(); index++) {
            a_2 lane = videoLanes.get(index);
            // An empty lane is taken at once.
            if (lane.e_3.isEmpty()) {
                return lane;
            }
            // A lane is free when none of its assets overlaps [startTime, endTime].
            boolean isFree = true;
            Iterator<HVEAsset> it = lane.e_3.iterator();
            while (it.hasNext()) {
                HVEAsset next = it.next();
                // With a window of 1000-1100, an asset from 1050 to 2000 makes the lane busy by
                // the third test (1100 > 1050 and 1100 <= 2000), while an asset from 1100 to 1500
                // does not, because touching ends do not count as overlap.
                long assetStart = next.a_6;
                if (startTime <= assetStart && endTime >= next.b_5 || startTime >= assetStart && startTime < next.b_5
                        || endTime > assetStart && endTime <= next.b_5) {
                    isFree = false;
                    break;
                }
            }
            if (isFree) {
                return lane;
            }
        }
        // Lanes are scanned in list order, so the lowest free index wins; with none free, s().l()
        // is returned only if canAddVideoLane allows it, otherwise null.
        return canAddVideoLane(application, huaweiVideoEditor) ? huaweiVideoEditor.s().l() : null;
    }

    public static HVEEffectLane getOrCreateEffectLane(HuaweiVideoEditor huaweiVideoEditor, long startTime, long endTime) {
        if (huaweiVideoEditor == null || huaweiVideoEditor.s() == null) {
            return null;
        }
        // Each effect is compared with effect.i() and effect.l() using the same overlap test in
        // negated form: the continue branch is reached only when that effect does not overlap.
        Iterator<HVEEffectLane> it = huaweiVideoEditor.s().v().iterator();
        while (it.hasNext()) {
            HVEEffectLane next = it.next();
            boolean isFree = true;
            Iterator<HVEEffect> effects = next.e.iterator();
            while (effects.hasNext()) {
                HVEEffect effect = effects.next();
                if ((startTime > effect.i() || endTime < effect.l()) && (startTime < effect.i() || startTime >= effect.l())
                        && (endTime <= effect.i() || endTime > effect.l())) {
                    continue;
                }
                isFree = false;
                break;
            }
            if (isFree) {
                return next;
            }
        }
        // No free effect lane: append a new one to the timeline.
        HVETimeLine timeLine = huaweiVideoEditor.s();
        WeakReference<HuaweiVideoEditor> editorRef = timeLine.r;
        long timeLineId = timeLine.b;
        HVEEffectLane lane = new HVEEffectLane(timeLineId, editorRef);
        timeLine.g.add(lane);
        timeLine.e(HVELane.HVELaneType.EFFECT);
        return lane;
    }

    public static c findFreeAudioLane(HuaweiVideoEditor huaweiVideoEditor, long startTime, long endTime, Application application) {
        int i;
        if (huaweiVideoEditor.s() == null || application == null) {
            return null;
        }
        List<c> audioLanes = huaweiVideoEditor.s().x();
        // Scanning starts at index 1, so the first audio lane is never returned here; with one
        // lane or none the method goes straight to the cap check.
        if (audioLanes.size() > 1) {
            for (int index = 1; index < audioLanes.size(); index++) {
                c lane = audioLanes.get(index);
                Iterator<HVEAsset> it = lane.e_3.iterator();
                while (true) {
                    if (it.hasNext()) {
                        HVEAsset next = it.next();
                        long assetStart = next.a_6;
                        // Negated overlap test: reaching continue means this asset does not
                        // overlap; falling through sets i to 0 (busy), and running out of assets
                        // sets i to 1 (free).
                        if ((startTime > assetStart || endTime < next.b_5) && (startTime < assetStart || startTime >= next.b_5)) {
                            if (endTime <= assetStart || endTime > next.b_5) {
                                continue;
                            }
                        }
                        i = 0;
                        break;
                    } else {
                        i = 1;
                        break;
                    }
                }
                if (i != 0) {
                    return lane;
                }
            }
        }
        // Returns null once the audio lane cap is reached.
        return canAddAudioLane(application, huaweiVideoEditor) ? huaweiVideoEditor.s().o() : null;
    }

    public static b_2 findFreeImageLane(HuaweiVideoEditor huaweiVideoEditor, long startTime, long endTime) {
        int i;
        if (huaweiVideoEditor.s() == null) {
            return null;
        }
        // Unlike the audio search, image lanes are scanned from the first one.
        for (b_2 lane : huaweiVideoEditor.s().w()) {
            Iterator<HVEAsset> it = lane.e_3.iterator();
            while (true) {
                if (it.hasNext()) {
                    HVEAsset next = it.next();
                    long assetStart = next.a_6;
                    if ((startTime > assetStart || endTime < next.b_5) && (startTime < assetStart || startTime >= next.b_5)) {
                        if (endTime <= assetStart || endTime > next.b_5) {
                            continue;
                        }
                    }
                    i = 0;
                    break;
                } else {
                    i = 1;
                    break;
                }
            }
            if (i != 0) {
                return lane;
            }
        }
        return huaweiVideoEditor.s().n();
    }

    public static boolean canAddVideoLane(ContextWrapper contextWrapper, HuaweiVideoEditor huaweiVideoEditor) {
        if (contextWrapper == null) {
            return false;
        }
        // The cap is 3 video lanes when DeviceUtil.isBelowThreshold(4096, ...) holds and 6
        // otherwise; adding is allowed while the current count is below the cap.
        int i = DeviceUtil.isBelowThreshold(4096, contextWrapper) ? 3 : 6;
        return (huaweiVideoEditor == null || huaweiVideoEditor.s() == null || huaweiVideoEditor.s().u().size() >= i) ? false : true;
    }

    public static boolean canAddMoreLanes(VideoClipsActivity videoClipsActivity, HuaweiVideoEditor huaweiVideoEditor) {
        if (huaweiVideoEditor == null || huaweiVideoEditor.s() == null || videoClipsActivity == null) {
            return false;
        }
        List<a_2> videoLanes = huaweiVideoEditor.s().u();
        // The window starts at the timeline's c_3 value and spans 100 units, the same test
        // findFreeVideoLane uses.
        long startTime = huaweiVideoEditor.s().c_3;
        long endTime = 100L + startTime;
        // One video lane or none always allows adding.
        if (videoLanes.size() <= 1) {
            return true;
        }
        for (int index = 0; index < videoLanes.size(); index++) {
            a_2 lane = videoLanes.get(index);
            // A null or empty lane counts as free.
            if (lane == null) {
                return true;
            }
            if (lane.e_3.isEmpty()) {
                return true;
            }
            boolean isFree = true;
            Iterator<HVEAsset> it = lane.e_3.iterator();
            while (it.hasNext()) {
                HVEAsset next = it.next();
                long assetStart = next.a_6;
                if (startTime <= assetStart && endTime >= next.b_5 || startTime >= assetStart && startTime < next.b_5
                        || endTime > assetStart && endTime <= next.b_5) {
                    isFree = false;
                    break;
                }
            }
            if (isFree) {
                return true;
            }
        }
        // When every lane is busy, the answer depends on the video lane cap.
        return canAddVideoLane(videoClipsActivity, huaweiVideoEditor);
    }

    public static boolean canAddAudioLane(ContextWrapper contextWrapper, HuaweiVideoEditor huaweiVideoEditor) {
        if (contextWrapper == null) {
            return false;
        }
        // The cap is 4 audio lanes below the threshold and 7 otherwise; a null contextWrapper
        // returns false before the editor is read.
        int i = DeviceUtil.isBelowThreshold(4096, contextWrapper) ? 4 : 7;
        return (huaweiVideoEditor.s() == null || huaweiVideoEditor.s().x().size() >= i) ? false : true;
    }
}
