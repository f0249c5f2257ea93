/*
 * A LiveData observer that passes every emitted value to the wrapped function. Both branches of
 * the type switch make the same call, so the type value does not change the outcome.
 */
package com.draririo.wuguofreeshortplays.ui.activity

import androidx.lifecycle.Observer

class DelegatingObserver(private val function: Function1<Any?, Any>, private val type: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                function(value)
            }
            else -> {
                function(value)
            }
        }
    }
}
