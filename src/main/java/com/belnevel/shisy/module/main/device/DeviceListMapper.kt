/*
 * Publishes newly found devices and rebuilds the history list for the fragment's view model. Each
 * history entry is matched to a found device by UDN. Where no device matches, a name-only
 * placeholder stands in for that entry.
 */
package com.belnevel.shisy.module.main.device

import com.ykbjson.lib.screening.bean.DeviceInfo

class DeviceListMapper(private val fragment: DeviceFragment) : Function1<MutableList<DeviceInfo>, Unit> {
    override fun invoke(devices: MutableList<DeviceInfo>) {
        fragment.mViewModel.foundDevices.value = devices
        // map history to DeviceInfo
        val list = ArrayList<DeviceInfo>()
        for (history in fragment.mViewModel.mDeviceHistoryInfoList) {
            // The match compares the device UDN string with the stored deviceIdentity, and
            // firstOrNull takes the first hit if several match.
            var info: DeviceInfo? = devices.firstOrNull { it.device.identity.udn.identifierString == history.deviceIdentity }
            // Unmatched history keeps its slot, so the history list always has one item per
            // history entry, in the same order.
            if (info == null) {
                info = DeviceInfo().apply {
                    name = history.name
                }
            }
            list.add(info)
        }
        fragment.mViewModel.deviceHistoryLiveData.value = list
    }
}
