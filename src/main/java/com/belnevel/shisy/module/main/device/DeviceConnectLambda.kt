/*
 * Runs as a no-argument callback that asks CastManager to connect to the captured device,
 * reporting through a DeviceConnectCallback.
 */
package com.belnevel.shisy.module.main.device

import com.belnevel.shisy.common.CastManager
import com.ykbjson.lib.screening.bean.DeviceInfo

class DeviceConnectLambda(private val fragment: DeviceFragment, private val deviceInfo: DeviceInfo) :
    Function0<Unit> {
    override fun invoke() {
        CastManager.connect(deviceInfo, DeviceConnectCallback(fragment, deviceInfo))
    }
}
