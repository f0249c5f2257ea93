/*
 * Calls onFinish on the view model's listener, and does nothing when no listener is set.
 */
package com.draririo.wuguofreeshortplays.ui.tv

class CompletionCoroutine(private val vm: TvVM) {

    operator fun invoke() {
        vm.listener?.onFinish()
    }
}
