// Stands in for the Huawei Video Editor SDK's HVEPosition2D: an asset's centre on the canvas.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEPosition2D {
    public float xPos;
    public float yPos;

    public HVEPosition2D(float xPos, float yPos) {
        this.xPos = xPos;
        this.yPos = yPos;
    }
}
