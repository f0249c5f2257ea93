// Stands in for the Huawei Video Editor SDK's device profile b_2 (b_2.a_2.a): a is the number of
// export threads the device may run (1 here: one encoder at a time).
package com.huawei.hms.videoeditor.sdk.util;

public final class b_2 {
    public int a = 1;

    public static final class a_2 {
        public static final b_2 a = new b_2();
    }
}
