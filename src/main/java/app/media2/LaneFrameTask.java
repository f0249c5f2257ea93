/*
 * A Callable that takes the asset list lane.b returns for startTime and, if the chosen asset is a
 * TransferControl and enabled is set, asks it for the AudioFrameList between startTime and
 * endTime. It returns that list, or null when there are no assets or no frames.
 */
package app.media2;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;

import app.audio.AudioFrameList;
import ai.tasks.TransferControl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LaneFrameTask implements Callable {
    public final com.huawei.hms.videoeditor.sdk.lane.c lane;
    public final long startTime;
    public final long endTime;
    public final boolean enabled;
    public final int mode;

    public LaneFrameTask(com.huawei.hms.videoeditor.sdk.lane.c lane, long startTime, long endTime, boolean mode) {
        this.lane = lane;
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = mode;
        this.mode = 0;
    }

    @Override
    public Object call() {
        long startTime = this.startTime;
        HVELane lane = this.lane;
        ArrayList assets = lane.b(lane.e_3, startTime, startTime);
        AudioFrameList frameList = null;
        if (!assets.isEmpty()) {
            HVEAsset hveAsset;
            // With exactly two assets the second is used; one, three or more take the first.
            if (assets.size() == 2) {
                hveAsset = (HVEAsset) assets.get(1);
            } else {
                hveAsset = (HVEAsset) assets.get(0);
            }
            if (hveAsset instanceof TransferControl) {
                // The constructor fixes mode at 0, so only enabled and the TransferControl check
                // decide whether getSegment runs.
                int mode = this.mode;
                if ((mode == 0 || mode == 1 || mode == 3) && this.enabled) {
                    frameList = ((TransferControl) hveAsset).getSegment(startTime, this.endTime);
                }
            }
        }
        // A null list, null frames or an empty frames list all become null.
        return (frameList == null || frameList.frames == null || frameList.frames.size() <= 0) ? null : frameList;
    }
}
