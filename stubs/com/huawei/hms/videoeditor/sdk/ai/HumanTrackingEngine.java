// Stands in for the Huawei Video Editor SDK's human tracking engine of a video asset (can't be had).
// No asset carries one here, so the editor only logs that it is missing.
package com.huawei.hms.videoeditor.sdk.ai;

import detection.HumanTrackingListener;

public class HumanTrackingEngine {

    /** The running detection; a: stop requested. */
    public static class State {
        public boolean a;
    }

    public State e_3;

    /** Tracks the figure in the file between start and end (source time, ms). */
    public void c(String path, long start, long end, HumanTrackingListener listener) {
        listener.onError(20101, "no tracking engine");
    }
}
