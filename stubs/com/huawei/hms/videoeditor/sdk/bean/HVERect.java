// Stands in for the Huawei Video Editor SDK's HVERect: a box in pixels (a left, d top, c right,
// b bottom).
package com.huawei.hms.videoeditor.sdk.bean;

public class HVERect {
    public int a;
    public int b;
    public int c;
    public int d;

    public HVERect(int left, int top, int right, int bottom) {
        a = left;
        d = top;
        c = right;
        b = bottom;
    }
}
