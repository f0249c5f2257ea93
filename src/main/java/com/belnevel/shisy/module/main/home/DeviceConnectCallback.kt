/*
 * Handles a device connection result: on success it toasts, sets CastManager's connected device
 * and, for a device whose identity is not yet in the history, adds a history entry, saves the
 * whole history as JSON and appends the device to the shown list. When the fragment's arguments
 * set need_result, it reports true back; failure only toasts.
 */
package com.belnevel.shisy.module.main.home

import com.welsalia.base.util.ResultUtil
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import com.belnevel.shisy.common.CastManager
import com.ykbjson.lib.screening.bean.DeviceInfo
import app.device.DeviceHistoryInfo
import org.koin.java.KoinJavaComponent
import app.util2.ToastHelper
import app.util2.applyFragmentValue

class DeviceConnectCallback(
    private val clickHandler: DeviceClickHandler,
    private val fragment: HomeTvFragment,
    private val deviceInfo: DeviceInfo
) : Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {
        if (success) {
            ToastHelper.show(fragment, "连接成功")
            CastManager.connectedDevice.set(deviceInfo)
            
            // 保存历史记录
            val identity = deviceInfo.device.identity.udn.identifierString
            // Devices are matched by their UDN identifier string alone, so an identity already in
            // history skips the saving and list update below.
            val historyInfo = fragment.mViewModel.deviceHistoryList.value!!
                .find { it.deviceIdentity == identity }
            
            if (historyInfo == null) {
                fragment.mViewModel.deviceHistoryList.value!!.add(
                    DeviceHistoryInfo(deviceInfo.name, identity)
                )
                
                // Copying then appending assigns a new list object to deviceList instead of
                // mutating the current one.
                val latestList = ArrayList<DeviceInfo>().apply {
                    addAll(fragment.mViewModel.deviceList.value!!)
                    add(deviceInfo)
                }
                
                // The anonymous TypeToken only supplies the generic List<DeviceHistoryInfo> type
                // to the Moshi adapter.
                val json = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                    .adapter<List<DeviceHistoryInfo>>(object : TypeToken<List<DeviceHistoryInfo>>() {}.type)
                    .toJson(fragment.mViewModel.deviceHistoryList.value)
                fragment.applyFragmentValue("device_history", json)
                fragment.mViewModel.deviceList.value = latestList
            }
            
            // 处理结果返回
            if (fragment.arguments?.getBoolean("need_result") == true) {
                ResultUtil.setResult(true, fragment)
            }
        } else {
            ToastHelper.show(fragment, "连接失败")
        }
    }
}
