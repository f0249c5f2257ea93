// Stands in for the Huawei Audio Editor SDK's HAELane (a lane of audio assets).
package com.huawei.hms.audioeditor.sdk.lane;

import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;

import java.util.ArrayList;
import java.util.List;

public class HAELane {

    /** The lane's assets, in order. */
    public final List<HAEAsset> e = new ArrayList<>();

    public enum HAELaneType {
        AUDIO
    }

    /** Index of the lane on the timeline. */
    public int d;
}
