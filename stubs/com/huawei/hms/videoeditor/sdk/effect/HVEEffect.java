// Stands in for the Huawei Video Editor SDK's HVEEffect (an effect on an effect lane).
package com.huawei.hms.videoeditor.sdk.effect;

public class HVEEffect {

    /** Index of the effect in its lane. */
    public int h;

    /** Index of the effect's lane. */
    public int i;

    /** Start and end of the effect on the timeline, in ms. */
    public long startTime;
    public long endTime;

    public long i() {
        return startTime;
    }

    public long l() {
        return endTime;
    }
}
