/*
 * Holds the home screen's state as LiveData that the fragment and its helper classes read and
 * write, plus a device history loaded lazily from stored JSON. Construction checks connectivity
 * once. If offline, a coroutine launched from the view model polls every second until the network
 * returns or searchEnabled turns false.
 */
package com.belnevel.shisy.module.main.home

import account.UserStore
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.User
import com.squareup.moshi.Moshi
import com.belnevel.shisy.module.base.MYBaseViewModel
import com.ykbjson.lib.screening.bean.DeviceInfo
import app.device.DeviceHistoryInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import app.util2.getBoolean2
import app.util2.getString2

/**
 * HomeTvFragment 的 ViewModel，管理首页状态和设备列表
 */
class HomeViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Starts at 3, and FreeDialogBinder sets it back to 3 when it binds its dialog.
     */
    val tabIndex = MutableLiveData(3)

    val loadingVisible = MutableLiveData(true)

    val mirrorVisible = MutableLiveData(true)

    /** The history list's show/hide switch (the list shows while mirrorVisible is true). */
    val toggleState get() = mirrorVisible

    /** 权限授予状态 */
    val permissionGranted = MutableLiveData<Boolean>(
        app.getBoolean2("sp_permission", false)
    )

    /** 设备历史记录列表 */
    val deviceHistoryList: Lazy<ArrayList<DeviceHistoryInfo>> = lazy {
        // The history is built on first access only. With no stored device_history, or a stored
        // JSON null, the list starts empty. Malformed JSON makes fromJson throw on that first
        // access.
        val arrayList = ArrayList<DeviceHistoryInfo>()
        val historyJson = app.getString2("device_history", null)
        val history: List<DeviceHistoryInfo>? = if (historyJson != null) {
            // Moshi comes from Koin and is given the List<DeviceHistoryInfo> type that
            // DeviceListTypeToken carries.
            val adapter = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
                .adapter<List<DeviceHistoryInfo>>(DeviceListTypeToken().type)
            adapter.fromJson(historyJson)
        } else null
        arrayList.addAll(history ?: emptyList())
        arrayList
    }

    val deviceList = MutableLiveData<List<DeviceInfo>?>()

    val searchResultList = MutableLiveData<List<DeviceInfo>?>()

    /** 当前登录用户 */
    val currentUser = MutableLiveData<User?>(UserStore.getUser(app))

    val loginRequired = MutableLiveData<Boolean>(false)

    /** Whether the free dialog's reward ad is showing. */
    val rewardDialogShowing = MutableLiveData(false)

    /** 连接状态管理器 */
    val connectivityManager =
        app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /** 网络连接状态 */
    val networkConnected = MutableLiveData<Boolean>(false)

    /**
     * Setting this to false ends the offline poll started in init.
     */
    val searchEnabled = MutableLiveData<Boolean>(true)

    /** Whether the "connect Wi-Fi" tip shows while offline; its close button sets false. */
    val oWifiTipShow = MutableLiveData(true)

    /** Whether the phone's screen is being mirrored to the connected device. */
    val oIsMirroring = MutableLiveData(false)

    init {
        // A null activeNetworkInfo means there is no active network, and it counts as
        // disconnected.
        val networkInfo = connectivityManager.activeNetworkInfo
        networkConnected.value = networkInfo != null && networkInfo.isConnected
        // 无网络时每秒检查一次网络状态，直到联网或 searchEnabled 变为 false
        if (networkConnected.value == false) {
            // The first recheck runs one second after construction. Each pass writes
            // networkConnected, so observers see every result, and the loop stops once connected
            // or when searchEnabled is false.
            launch {
                delay(1000L)
                while (true) {
                    val netInfo = connectivityManager.activeNetworkInfo
                    networkConnected.value = netInfo != null && netInfo.isConnected
                    if (searchEnabled.value == false || networkConnected.value == true) {
                        return@launch
                    }
                    delay(1000L)
                }
            }
        }
    }

    /**
     * 设备选择监听器
     */
    interface DeviceSelectListener {
        fun onDeviceSelected(deviceInfo: DeviceInfo)
    }
}
