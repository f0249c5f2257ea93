/*
 * Looks up, for one lane and a time span, the frame list of the first matching asset, wrapped as a
 * Callable. The constructor keeps the lane and the span. call() takes the asset list that lane.b
 * returns for lane.e_3 and startTime and walks it in order. It returns the a(startTime, endTime)
 * result of the first match, or null when nothing matches.
 */
package app.media2;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;

import app.audio.AudioFrameList;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class AssetFrameTask implements Callable {
    public final long startTime;
    public final long endTime;
    public final com.huawei.hms.videoeditor.sdk.lane.a_2 lane;
    /**
     * Fixed at 0, so call() uses the first asset of the asset package's a_2 type; modes 2 and 3
     * would also require that asset's G to equal 100.
     */
    public final int mode = 0;

    public AssetFrameTask(com.huawei.hms.videoeditor.sdk.lane.a_2 lane, long startTime, long endTime, boolean isBgmMix) {
        this.lane = lane;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public Object call() {
        long start = startTime;
        HVELane lane = this.lane;
        // Throws NullPointerException here if the lane is null, before any lookup is made.
        lane.getClass();
        List<HVEAsset> assets = lane.b(lane.e_3, start, start);
        Iterator iterator = assets.iterator();

        AudioFrameList frameList;
        while (true) {
            if (iterator.hasNext()) {
                HVEAsset asset = (HVEAsset) iterator.next();
                long e = endTime;
                int mode = this.mode;
                if (mode != 2 && mode != 3) {
                    if (mode == 0) {
                        if (!(asset instanceof com.huawei.hms.videoeditor.sdk.asset.a_2)) {
                            continue;
                        }

                        com.huawei.hms.videoeditor.sdk.asset.a_2 audioAsset = (com.huawei.hms.videoeditor.sdk.asset.a_2) asset;
                        frameList = audioAsset.a(start, e);
                        break;
                    }
                    continue;
                }

                if (!(asset instanceof com.huawei.hms.videoeditor.sdk.asset.a_2)) {
                    continue;
                }

                com.huawei.hms.videoeditor.sdk.asset.a_2 audioAsset = (com.huawei.hms.videoeditor.sdk.asset.a_2) asset;
                if (audioAsset.G != 100) {
                    continue;
                }

                frameList = audioAsset.a(start, e);
                break;
            }

            frameList = null;
            break;
        }

        // A result whose frames are null or empty counts as no match and yields null.
        return frameList != null && (frameList.frames == null || frameList.frames.size() <= 0) ? null : frameList;
    }
}
