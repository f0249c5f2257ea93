// Stand-in for a short-named internal of the ByteDance DP SDK (outside code that can't be had
// here), as its callers use it: one keyed value, h() its key and a() its value.
package com.bytedance.sdk.dp.proguard.i;

public interface b_2 {
    Object a();

    Object h();
}
