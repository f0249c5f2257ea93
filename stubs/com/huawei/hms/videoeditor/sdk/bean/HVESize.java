// Stands in for the Huawei Video Editor SDK's HVESize: an asset's width and height on the canvas.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVESize {
    public float width;
    public float height;

    public HVESize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
