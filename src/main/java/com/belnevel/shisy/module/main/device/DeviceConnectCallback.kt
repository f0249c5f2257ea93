/*
 * Handles the result of a cast connection attempt for one device on a DeviceFragment. On success
 * it records the device as connected and appends it to the saved history when its UDN is new. It
 * reports a true result when the fragment was opened with need_result. On failure it only shows a
 * toast.
 */
package com.belnevel.shisy.module.main.device

import app.device.DeviceHistoryInfo
import app.util2.ToastHelper
import app.util2.applyFragmentValue
import com.google.gson.reflect.TypeToken
import com.welsalia.base.util.ResultUtil
import com.squareup.moshi.Moshi
import com.belnevel.shisy.common.CastManager
import com.ykbjson.lib.screening.bean.DeviceInfo
import org.koin.java.KoinJavaComponent

class DeviceConnectCallback(private val fragment: DeviceFragment, private val deviceInfo: DeviceInfo) : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        if (connected) {
            ToastHelper.show(fragment!!, "连接成功")
            CastManager.connectedDevice.set(deviceInfo)
            // History entries match by UDN string: with history [A], connecting B adds B, while
            // connecting A again changes nothing.
            var deviceHistoryInfo =
                fragment!!.mViewModel.mDeviceHistoryInfoList.find { it.deviceIdentity == deviceInfo.device.identity.udn.identifierString }
            if (deviceHistoryInfo == null) {
                fragment!!.mViewModel.mDeviceHistoryInfoList.add(
                    DeviceHistoryInfo(
                        deviceInfo.name,
                        deviceInfo.device.identity.udn.identifierString
                    )
                )
                // The LiveData receives a new list holding the previous entries plus this device,
                // so observers see a fresh value.
                fragment!!.mViewModel.deviceHistoryLiveData.value =
                    ArrayList<DeviceInfo>().also {
                        it.addAll(fragment!!.mViewModel.deviceHistoryLiveData.value!!)
                        it.add(deviceInfo)
                        // Serialising after the add above puts the new entry into the JSON stored
                        // under device_history.
                        KoinJavaComponent.inject(Moshi::class.java).value
                            .adapter<List<DeviceHistoryInfo>>(object : TypeToken<List<DeviceHistoryInfo>>() {}.type)
                            .toJson(fragment!!.mViewModel.mDeviceHistoryInfoList)
                            .let { json -> fragment!!.applyFragmentValue("device_history", json) }
                    }
            }
            if (fragment!!.arguments?.getBoolean("need_result") == true) {
                ResultUtil.setResult(true, fragment!!)
            }
        } else {
            ToastHelper.show(fragment!!, "连接失败")
        }
    }
}
