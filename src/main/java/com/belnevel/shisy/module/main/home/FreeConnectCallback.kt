/*
 * Handles the result of a connection attempt started from the free dialog. On success it toasts,
 * records the device as the connected one and reports a true result to the fragment when asked. On
 * failure it only toasts.
 */
package com.belnevel.shisy.module.main.home

import com.welsalia.base.util.ResultUtil
import com.rainy.dialog.CommonBindDialog
import com.belnevel.shisy.common.CastManager
import com.belnevel.shisy.databinding.DialogFreeBinding
import com.ykbjson.lib.screening.bean.DeviceInfo
import app.util2.ToastHelper

class FreeConnectCallback(
    private val bindDialog: CommonBindDialog<DialogFreeBinding>,
    private val deviceInfo: DeviceInfo,
    private val fragment: HomeTvFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isc: Boolean) {
        if (isc) {
            ToastHelper.showToast(bindDialog, "连接成功")
            CastManager.connectedDevice.set(deviceInfo)
            // A missing arguments bundle or a missing need_result key counts as false, so no
            // result is set.
            if (fragment.arguments?.getBoolean("need_result") == true) {
                ResultUtil.setResult(true, fragment)
            }
        } else ToastHelper.showToast(bindDialog, "连接失败")
    }
}
