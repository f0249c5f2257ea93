/*
 * Deletes one record through the record view model and reloads the list after the delete succeeds.
 */
package com.ralveza.ast.fragment

import com.ralveza.ast.data.bean.RecordBean
import com.ralveza.ast.vm.RecordDeleteSaver
import com.ralveza.ast.vm.SuccessCallbackInvoker

class RecordDeleteAction(
    private val fragment: RecordFragment,
    private val item: RecordBean
) : () -> Unit {
    override fun invoke() {
        val recordVm = fragment.mViewModel
        val success = { fragment.mViewModel.reload() }
        // The reload is wrapped in SuccessCallbackInvoker and is run only from onSuccess of the
        // execute result.
        recordVm.execute { RecordDeleteSaver(recordVm, item).save() }
            .onSuccess { SuccessCallbackInvoker(success).run() }
    }
}
