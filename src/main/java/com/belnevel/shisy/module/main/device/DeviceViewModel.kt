/*
 * Holds the device screen's state: a one-time network check, the saved device history loaded
 * lazily from JSON, and LiveData for the history and for found devices. The bindDeviceList adapter
 * turns a device list into clickable rows inside a LinearLayout. Each tap goes to an
 * OnDeviceClickListener, such as the one DeviceFragment sets.
 */
package com.belnevel.shisy.module.main.device

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.device.DeviceHistoryInfo
import app.util2.getString2
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.Moshi
import com.belnevel.shisy.R
import com.belnevel.shisy.databinding.LayoutDeviceInfoBinding
import com.belnevel.shisy.module.base.MYBaseViewModel
import com.ykbjson.lib.screening.bean.DeviceInfo
import org.koin.java.KoinJavaComponent

class DeviceViewModel(app: Application) : MYBaseViewModel(app) {


    /**
     * Set once in init from the active network; nothing here updates it afterwards.
     */
    val networkConnected: MutableLiveData<Boolean>
    /**
     * Parsed on first access from the string stored under device_history. A missing string and
     * JSON that parses to null both give an empty list. DeviceFragment appends to this list
     * directly.
     */
    val mDeviceHistoryInfoList: MutableList<DeviceHistoryInfo> by lazy {
        val historyDevices = ArrayList<DeviceHistoryInfo>()
        val savedList = app.getString2("device_history", null)?.let {
            KoinJavaComponent.inject(Moshi::class.java).value
                .adapter<List<DeviceHistoryInfo>>(object : TypeToken<List<DeviceHistoryInfo>>() {}.type)
                .fromJson(it)
        }
        historyDevices.addAll(savedList ?: emptyList())
        historyDevices
    }

    /**
     * Both LiveData fields hold null until a list is assigned.
     */
    val deviceHistoryLiveData: MutableLiveData<List<DeviceInfo>> = MutableLiveData()
    val foundDevices: MutableLiveData<List<DeviceInfo>> = MutableLiveData()

    init {
        val connectivityManager =
            app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netWorkInfo = connectivityManager.activeNetworkInfo
        networkConnected = MutableLiveData(netWorkInfo != null && netWorkInfo.isConnected)
    }


    companion object {
        /**
         * A binding adapter with several attributes requires all of them by default, so a layout
         * must set both attributes for this method to run.
         */
        @JvmStatic
        @BindingAdapter("bindDeviceList", "bindDeviceClickListener")
        fun bindDeviceList(
            linearLayout: LinearLayout,
            deviceList: List<DeviceInfo>?,
            onDeviceClickListener: OnDeviceClickListener?
        ) {
            // Rows are rebuilt from scratch on each call, and a null list leaves the layout empty.
            linearLayout.removeAllViews()
            deviceList?.forEach { device ->
                val deviceInfoBinding: LayoutDeviceInfoBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(linearLayout.context),
                        R.layout.layout_device_info,
                        linearLayout,
                        false
                    )
                // Each row is inflated without attaching and then added below, with its device
                // bound as viewModel; a null listener makes taps do nothing.
                deviceInfoBinding.viewModel = device
                deviceInfoBinding.root.setOnClickListener {
                    onDeviceClickListener?.onDeviceClick(device)
                }
                linearLayout.addView(deviceInfoBinding.root)
            }
        }
    }

    interface OnDeviceClickListener {
        fun onDeviceClick(deviceInfo: DeviceInfo)
    }
}
