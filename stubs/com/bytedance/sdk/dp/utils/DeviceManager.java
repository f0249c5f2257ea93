// Stands in for the ByteDance DP SDK's device-id manager (not served): the stand-in device has no
// OAID, so observers are never told.
package com.bytedance.sdk.dp.utils;

import com.bytedance.applog.IOaidObserver;

public final class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public void addOaidObserver(IOaidObserver observer) {
    }
}
