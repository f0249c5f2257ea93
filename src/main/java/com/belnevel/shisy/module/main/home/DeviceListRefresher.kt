/*
 * Stores device search results, then rebuilds the shown device list in history order, using the
 * found device where its UDN matches and a name-only placeholder otherwise.
 */
package com.belnevel.shisy.module.main.home

import com.ykbjson.lib.screening.bean.DeviceInfo

class DeviceListRefresher(
    private val fragment: HomeTvFragment
) : (List<DeviceInfo>) -> Unit {

    override fun invoke(results: List<DeviceInfo>) {
        fragment.mViewModel.searchResultList.value = results

        // 合并搜索结果和历史记录：优先使用搜索到的最新数据，如果没有搜索到则使用历史记录
        val mergedList = ArrayList<DeviceInfo>()
        val historyList = fragment.mViewModel.deviceHistoryList.value!!

        // Found devices that are absent from the history are left out, and an empty history gives
        // an empty list.
        historyList.forEach { historyItem ->
            // 查找搜索结果中是否有匹配的设备
            val found = results.find { it.device.identity.udn.identifierString == historyItem.deviceIdentity }
            val deviceInfo = found ?: DeviceInfo().apply { name = historyItem.name }

            mergedList.add(deviceInfo)
        }

        fragment.mViewModel.deviceList.value = mergedList
    }
}
