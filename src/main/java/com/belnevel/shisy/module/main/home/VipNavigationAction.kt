/*
 * Opens the VIP screen with two callbacks. The first offers a non-cancellable free dialog at most
 * once per day of month. The dialog counts down in the view model's tabIndex, then shows a reward
 * ad that connects to the device when rewarded. A free button skips the countdown and shows the ad
 * at once. The second callback connects to the device directly. All three paths share the job
 * reference, which stops the countdown.
 */
package com.belnevel.shisy.module.main.home

import viewmodel.initializers.AdRewardHelper
import com.welsalia.base.util.ResultUtil
import com.welsalia.common.module.ConfirmClickListener
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.belnevel.shisy.R
import com.belnevel.shisy.common.CastManager
import com.ykbjson.lib.screening.bean.DeviceInfo
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util2.ToastHelper
import app.util2.commitFragmentValue
import app.util2.getInt2
import com.belnevel.shisy.databinding.DialogFreeBinding
import com.rainy.dialog.bindDialog

class VipNavigationAction(
    private val handler: DeviceClickHandler,
    private val fragment: HomeTvFragment,
    private val deviceInfo: DeviceInfo
) : Function0<Unit> {
    override fun invoke() {
        AhzyVipFragment.start(fragment.requireActivity(), {
            // The free dialog is offered at most once per day of the month
            val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            // The stored day defaults to 0 and DAY_OF_MONTH runs 1 to 31, so a device with no
            // stored day always gets the dialog; with no context the value is null and never
            // matches either.
            val lastLaunchDay = fragment.context?.getInt2(0, "last_launch_day")
            if (currentDay != lastLaunchDay) {
                bindDialog<DialogFreeBinding> {
                    // Holds the countdown job so the close button, the free button and the
                    // countdown itself can all cancel it.
                    val jobRef = Ref.ObjectRef<Job?>()
                    // tabIndex doubles as the countdown value and starts here at 3.
                    fragment.mViewModel.tabIndex.setValue(3)
                    layoutId = R.layout.dialog_free
                    setWidthRatio(0.85F)
                    // Outside touches and back presses are both blocked, so the dialog closes only
                    // through its own buttons or the countdown.
                    setOutsideCancelable(false)
                    isCancelable = false
                    action = { binding, mdl ->
                        binding.setLifecycleOwner(fragment)
                        binding.setViewModel(fragment.mViewModel)
                        binding.imgClose.setOnClickListener(ConfirmClickListener(mdl, jobRef, 4))
                        binding.btnFree.setOnClickListener {
                            // Stops the countdown first so it cannot start a second reward ad
                            // while this one is shown.
                            jobRef.element?.cancel()
                            AdRewardHelper.showRewardAd(
                                this@bindDialog.requireActivity(),
                                "reward_dialog_free",
                                FreeRewardAction(deviceInfo, mdl, jobRef, this@bindDialog, fragment)
                            )
                            // Storing today's day keeps the dialog from being offered again until
                            // the day of month changes.
                            this@bindDialog.commitFragmentValue(
                                "last_launch_day",
                                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                            )
                            mdl?.dismiss()
                            jobRef.element?.cancel()
                        }
                        jobRef.element = fragment.mViewModel.launch {
                            // Count down once a second, then start the reward ad by itself
                            if (fragment.mViewModel.tabIndex.value!! > 0) {
                                delay(1000L)
                                while (true) {
                                    fragment.mViewModel.tabIndex.setValue(fragment.mViewModel.tabIndex.value!! - 1)
                                    if (fragment.mViewModel.tabIndex.value!! <= 0) {
                                        break
                                    }
                                    delay(1000L)
                                }
                            }
                            // On reward it connects with the same toast, record and result steps
                            // as FreeConnectCallback, then closes the dialog and cancels this job.
                            AdRewardHelper.showRewardAd(this@bindDialog.requireActivity(), "reward_dialog_free") {
                                val deviceInfo = deviceInfo
                                CastManager.connect(deviceInfo) { isc: Boolean ->
                                    if (isc) {
                                        ToastHelper.showToast(this@bindDialog, "连接成功")
                                        CastManager.connectedDevice.set(deviceInfo)
                                        if (fragment.arguments?.getBoolean("need_result") == true) {
                                            ResultUtil.setResult(true, fragment)
                                        }
                                    } else ToastHelper.showToast(this@bindDialog, "连接失败")
                                }
                                mdl?.dismiss()
                                jobRef.element?.cancel()
                            }
                            // Once the countdown ends and the ad is requested, the day is stored
                            // and the dialog closed, the same as the free button does.
                            this@bindDialog.commitFragmentValue(
                                "last_launch_day",
                                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                            )
                            mdl?.dismiss()
                            // Nothing follows in this coroutine, so cancelling here only ends the
                            // job that jobRef holds for the other users.
                            jobRef.element?.cancel()
                        }
                    }
                }.show(fragment)
            }
        }, {
            // Connects straight away, showing the toasts on the fragment rather than on a dialog.
            val deviceInfo = deviceInfo
            CastManager.connect(deviceInfo) { isc: Boolean ->
                if (isc) {
                    ToastHelper.showToast(fragment, "连接成功")
                    CastManager.connectedDevice.set(deviceInfo)
                    if (fragment.arguments?.getBoolean("need_result") == true) {
                        ResultUtil.setResult(true, fragment)
                    }
                } else ToastHelper.showToast(fragment, "连接失败")
            }
        }, 12)
    }
}
