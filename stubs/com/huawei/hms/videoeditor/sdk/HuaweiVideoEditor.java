// Stands in for the Huawei Video Editor SDK's HuaweiVideoEditor (the editing engine): it holds a
// timeline and renders nothing.
package com.huawei.hms.videoeditor.sdk;

public class HuaweiVideoEditor {

    protected final HVETimeLine timeLine = new HVETimeLine();

    /** The project's timeline. */
    public HVETimeLine s() {
        return timeLine;
    }

    /** Refreshes the preview; nothing to draw here. */
    public void w() {
    }

    /** Moves the play head to time (ms) and shows that frame. */
    public void B(long time) {
        timeLine.c_3 = time;
    }
}
