/*
 * Runs as a no-argument callback that starts AhzyVipFragment from the fragment's activity. It
 * hands over a DeviceConnectLambda for the same fragment and device.
 */
package com.belnevel.shisy.module.main.device

import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.ykbjson.lib.screening.bean.DeviceInfo

class VipGateLambda(private val fragment: DeviceFragment, private val deviceInfo: DeviceInfo) :
    Function0<Unit> {
    override fun invoke() {
        AhzyVipFragment.start(fragment.requireActivity(), null, DeviceConnectLambda(fragment, deviceInfo))
    }
}
