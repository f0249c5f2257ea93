// Stands in for the Huawei Audio Editor SDK's audio effect parameters (obfuscated field names as
// the callers use them): b sound style (0 none), c sound field on (1), d sound field value, h
// environment on (1), i environment value (-1 none).
package com.huawei.hms.audioeditor.sdk.engine.audio;

public class RequestParas {
    /** Equalizer on (1) and its band gains (f, g). */
    public int a;
    public int[] f;
    public int[] g;
    public int b;
    public int c;
    public int d = -1;
    public int h;
    public int i = -1;

    /** A copy. */
    public RequestParas a() {
        RequestParas copy = new RequestParas();
        copy.b = b;
        copy.c = c;
        copy.d = d;
        copy.h = h;
        copy.i = i;
        copy.a = a;
        copy.f = f;
        copy.g = g;
        return copy;
    }

    @Override
    public String toString() {
        return "RequestParas{style=" + b + ", field=" + c + "/" + d + ", environment=" + h + "/" + i + "}";
    }
}
