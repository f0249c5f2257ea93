// Stands in for the ByteDance DP SDK's OAID store (not served): keeps the last OAID saved.
package com.bytedance.sdk.dp.utils;

public final class OaidStore {
    private static volatile String oaid;

    public static void setOaid(String value) {
        oaid = value;
    }
}
