// Stands in for the Huawei Video Editor SDK's report switch b_2: whether usage events may be
// reported; no collector is reachable here, so they may not.
package com.huawei.hms.videoeditor.sdk.p;

public final class b_2 {
    public static boolean a() {
        return false;
    }
}
