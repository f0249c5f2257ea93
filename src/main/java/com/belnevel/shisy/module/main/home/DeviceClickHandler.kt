/*
 * Casts to a device picked from the home list through CastManager. If a different device is
 * already connected, it disconnects first and connects the new one only after the disconnect
 * succeeds. Otherwise it connects directly. connectDevice either sends the user to login, carrying
 * a VipNavigationAction, or calls CastManager.connect with a DeviceConnectCallback.
 */
package com.belnevel.shisy.module.main.home

import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AppInfoHelper
import com.belnevel.shisy.common.CastManager
import com.ykbjson.lib.screening.bean.DeviceInfo

/**
 * 设备点击事件处理器，处理设备选择逻辑
 */
class DeviceClickHandler(private val fragment: HomeTvFragment) : HomeViewModel.DeviceSelectListener {

    override fun onDeviceSelected(deviceInfo: DeviceInfo) {
        val connected = CastManager.connectedDevice.get()
        // A tap on a DeviceInfo whose device is null does nothing in either branch.
        if (connected != null && deviceInfo.device != null && CastManager.connectedDevice.get()?.device != deviceInfo.device) {
            // 已连接其他设备，断开成功后再连接所选设备
            CastManager.disconnect { result ->
                if (result) {
                    // This runs only on success. A failed disconnect leaves the old device
                    // recorded and never connects the new one.
                    CastManager.connectedDevice.set(null)
                    DeviceClickHandler.connectDevice(this, fragment, deviceInfo)
                }
            }
        } else if (deviceInfo.device != null) {
            connectDevice(this, fragment, deviceInfo)
        }
    }

    companion object {
        fun connectDevice(handler: DeviceClickHandler, fragment: HomeTvFragment, deviceInfo: DeviceInfo) {
            if (AppInfoHelper.needLogin()) {
                AhzyLoginActivity.start(fragment.requireActivity(), VipNavigationAction(handler, fragment, deviceInfo))
            } else {
                CastManager.connect(deviceInfo, DeviceConnectCallback(handler, fragment, deviceInfo))
            }
        }
    }
}
