package com.ralveza.ast.fragment

import com.welsalia.base.coroutine.CoroutineHelper
import com.ralveza.ast.data.bean.RecordBean
import com.ralveza.ast.vm.RecordDeleteSaver
import com.ralveza.ast.vm.SuccessCallbackInvoker

class RecordDeleteAction(
    private val fragment: RecordFragment,
    private val item: RecordBean
) : () -> Unit {
    override fun invoke() {
        val recordVm = fragment.viewModel.value
        val success = { fragment.viewModel.value.reload() }
        // The reload runs only when the delete succeeds. It reads the view model again at that
        // time.
        CoroutineHelper.onSuccess(
            recordVm.execute(block = RecordDeleteSaver(recordVm, item, null)),
            SuccessCallbackInvoker(success, null)
        )
    }
}
