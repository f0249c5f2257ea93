// Stands in for the Huawei Video Editor SDK's preview player (obfuscated name b_2).
package com.huawei.hms.videoeditor.sdk;

public class b_2 {

    /** Frames drawn by the preview so far. */
    public long c;
}
