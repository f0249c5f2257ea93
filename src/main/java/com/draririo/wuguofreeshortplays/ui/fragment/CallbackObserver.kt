/*
 * Wraps a function as a LiveData Observer; both kind branches pass each emitted value unchanged to
 * the handler.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import androidx.lifecycle.Observer

class CallbackObserver(
    private val handler: (Any?) -> Unit,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (handler)(value)
            else -> (handler)(value)
        }
    }
}
