/*
 * For type 0, each value is passed straight to the function. Any other type hands the value and
 * the function to BaseBookshelfFragment.C.
 */
package com.draririo.wuguofreeshortplays.ui.activity

import androidx.lifecycle.Observer
import io.legado.app.ui.main.bookshelf.BaseBookshelfFragment

class TaggedObserver(private val function: Function1<Any?, Any>, private val type: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> function(value)
            else -> BaseBookshelfFragment.C(value, function)
        }
    }
}
