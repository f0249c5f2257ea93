// Stands in for the Huawei Video Editor SDK's seek callback (obfuscated p.ca_2): the timeline's seek
// takes one; this stand-in carries nothing.
package com.huawei.hms.videoeditor.sdk.p;

public final class ca_2 {
    /** As the editor's render settings: the render type (b, set by d) and the lane drawn alone by type 3 (c, set by e). */
    private int renderType;
    private int laneIndex;

    public int b() {
        return renderType;
    }

    public void d(int type) {
        renderType = type;
    }

    public int c() {
        return laneIndex;
    }

    public void e(int index) {
        laneIndex = index;
    }
}
