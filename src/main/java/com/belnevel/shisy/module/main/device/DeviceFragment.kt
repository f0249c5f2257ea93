/*
 * Screen that lists cast devices and connects to the one the user taps. onActivityCreated binds
 * the page and the view model, sets HomeTvFragment's deviceFragmentShown flag, installs a click
 * listener and hands discovered devices to DeviceListMapper. On a tap, any other connected device
 * is disconnected first. When the app requires login, the tap goes through a reward ad and then
 * login. Otherwise it connects directly and updates the connected device, the history list and the
 * saved JSON.
 */
package com.belnevel.shisy.module.main.device

import android.os.Bundle
import viewmodel.initializers.showRewardAd
import app.device.DeviceHistoryInfo
import app.util2.ToastHelper
import app.util2.applyFragmentValue
import com.google.gson.reflect.TypeToken
import com.welsalia.base.util.ResultUtil
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AppInfoHelper
import com.squareup.moshi.Moshi
import com.belnevel.shisy.common.CastManager
import com.belnevel.shisy.databinding.FragmentDeviceBinding
import com.belnevel.shisy.module.base.MYBaseFragment
import com.belnevel.shisy.module.main.home.HomeTvFragment
import com.ykbjson.lib.screening.bean.DeviceInfo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

class DeviceFragment : MYBaseFragment<FragmentDeviceBinding, DeviceViewModel>() {


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel

        HomeTvFragment.deviceFragmentShown = true
        mViewBinding.onDeviceClickListener = object : DeviceViewModel.OnDeviceClickListener {
            override fun onDeviceClick(deviceInfo: DeviceInfo) {
                // Takes the fragment as a parameter so the same routine serves both the direct
                // path and the callback passed to disconnectThen.
                fun connect(fragment: DeviceFragment, info: DeviceInfo) {
                    // When login is needed, a reward ad plays first and then login starts.
                    // VipGateLambda receives the fragment and the tapped device.
                    if (AppInfoHelper.needLogin()) {
                        // No CastManager.connect call happens on this branch; the device goes on
                        // to the login flow instead.
                        fragment.requireActivity().showRewardAd("") {
                            AhzyLoginActivity.start(fragment.requireActivity(), VipGateLambda(fragment, info))
                        }
                    } else {
                        // Runs the same steps as DeviceConnectCallback.invoke: toast, connected
                        // device, history by UDN, saved JSON, then the need_result result.
                        CastManager.connect(info) { connected ->
                            if (connected) {
                                ToastHelper.show(fragment, "连接成功")
                                CastManager.connectedDevice.set(info)
                                var deviceHistoryInfo =
                                    fragment.mViewModel.mDeviceHistoryInfoList.find { it.deviceIdentity == info.device.identity.udn.identifierString }
                                // Only a UDN that is not yet in the history is appended, and the
                                // JSON is written after the add, so it includes the new entry.
                                if (deviceHistoryInfo == null) {
                                    fragment.mViewModel.mDeviceHistoryInfoList.add(
                                        DeviceHistoryInfo(
                                            info.name,
                                            info.device.identity.udn.identifierString
                                        )
                                    )
                                    fragment.mViewModel.deviceHistoryLiveData.value =
                                        ArrayList<DeviceInfo>().also {
                                            it.addAll(fragment.mViewModel.deviceHistoryLiveData.value!!)
                                            it.add(info)
                                            KoinJavaComponent.inject(Moshi::class.java).value
                                                .adapter<List<DeviceHistoryInfo>>(object : TypeToken<List<DeviceHistoryInfo>>() {}.type)
                                                .toJson(fragment.mViewModel.mDeviceHistoryInfoList)
                                                .let { json -> fragment.applyFragmentValue("device_history", json) }
                                        }
                                }
                                if (fragment.arguments?.getBoolean("need_result") == true) {
                                    ResultUtil.setResult(true, fragment)
                                }
                            } else {
                                ToastHelper.show(fragment, "连接失败")
                            }

                        }
                    }
                }

                // Tapping a different device while one is connected disconnects first, hands off
                // to connect (the login gate, then the connection) and ends this tap. Tapping the
                // connected device itself falls through and connects again.
                if (deviceInfo.device != null && CastManager.connectedDevice.get() != null && CastManager.connectedDevice.get()?.device != deviceInfo.device) {
                    // Example: with X connected, tapping Y disconnects X before connecting Y; with
                    // nothing connected, tapping Y skips this branch and connects Y below.
                    CastManager.disconnectThen { connect(this@DeviceFragment, deviceInfo) }
                    return
                }
                // A device entry whose device is null is ignored.
                if (deviceInfo.device != null) {
                    connect(this@DeviceFragment, deviceInfo)
                }
            }

        }
        // Setting the lifecycle owner lets the layout's LiveData bindings, such as the device
        // lists, refresh while this fragment is active.
        mViewBinding.lifecycleOwner = this

        // Gives CastManager a DeviceListMapper built on this fragment as the observer of
        // discovered devices.
        CastManager.observeDevices(DeviceListMapper(this))

    }


    override fun isSupportToolbar(): Boolean = false



    /**
     * Koin resolves the view model lazily on first access, scoped to this fragment.
     */
    override val mViewModel: DeviceViewModel by viewModel()
}
