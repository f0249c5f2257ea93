/*
 * Runs after a record is saved: shows a success toast, posts an EmptyEvent on the event bus, then
 * goes back from the fragment.
 */
package com.ralveza.ast.fragment

import event2.EmptyEvent
import eventbus.EventBusProvider
import app.util2.ToastHelper

class AddRecordSaveSuccessAction(
    private val fragment: AddRecordFragment
) : () -> Unit {
    override fun invoke() {
        ToastHelper.showToast(fragment, "保存成功")
        EventBusProvider.getInstance().post(EmptyEvent())
        with(fragment) { onToolbarBackPress() }
    }
}
