/*
 * Wraps a one-argument function as a LiveData Observer; both branches of caseId pass the value to
 * the function unchanged.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import androidx.lifecycle.Observer

class FunctionObserver(
    private val function: Function1<Any?, Unit>,
    private val caseId: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                function.invoke(value)
            }
            else -> {
                function.invoke(value)
            }
        }
    }
}
