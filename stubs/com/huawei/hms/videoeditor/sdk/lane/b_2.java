// Stands in for the Huawei Video Editor SDK's lane of stickers and images (obfuscated name b_2).
package com.huawei.hms.videoeditor.sdk.lane;

public class b_2 extends HVELane {
    /** Draws the lane's images at time into the target; the stand-in has no GPU. */
    public void u(long time, app.preload.FrameTarget target) {
    }
}
