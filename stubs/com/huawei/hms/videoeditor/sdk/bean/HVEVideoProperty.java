// Stands in for the Huawei Video Editor SDK's HVEVideoProperty: the export's width (a), height (b),
// frame rate (c), encoding (d) and flags (e).
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEVideoProperty {
    public enum EncodeType {
        ENCODE_H_264,
        ENCODE_H_265
    }

    public final int a;
    public final int b;
    public final int c;
    public final EncodeType d;
    public int e;

    public HVEVideoProperty(int width, int height, int frameRate, EncodeType encodeType) {
        this.a = width;
        this.b = height;
        this.c = frameRate;
        this.d = encodeType;
    }
}
