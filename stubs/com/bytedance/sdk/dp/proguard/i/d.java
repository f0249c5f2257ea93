// Stand-in for a short-named internal of the ByteDance DP SDK (outside code that can't be had
// here), as its callers use it: the plain answer of a put into an event map; a() gives the shared one.
package com.bytedance.sdk.dp.proguard.i;

public final class d {
    private static final d INSTANCE = new d();

    private d() {
    }

    public static d a() {
        return INSTANCE;
    }
}
