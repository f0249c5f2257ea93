/*
 * When invoked, asks the SDK service to clear drama history, handing it a callback built around
 * the fragment's view model cast to DramaHistoryViewModel.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import com.bytedance.sdk.djx.DJXSdk
import com.draririo.wuguofreeshortplays.viewmodel.DramaHistoryViewModel
import history.ClearHistoryCallback

class ClearHistoryAction(private val historyFragment: DramaHistoryFragment) : Function0<Unit> {
    override fun invoke() {
        val viewModel = historyFragment.getViewModel() as DramaHistoryViewModel
        DJXSdk.service().clearDramaHistory(ClearHistoryCallback(viewModel))
    }
}
