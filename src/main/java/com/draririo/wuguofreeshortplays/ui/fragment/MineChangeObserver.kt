/*
 * LiveData observer whose kind picks the path: kind 0 hands each value straight to the wrapped
 * function, and any other kind passes value and function to BaseBookshelfFragment.D.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import androidx.lifecycle.Observer
import io.legado.app.ui.main.bookshelf.BaseBookshelfFragment

class MineChangeObserver(
    private val function: Function1<Any?, Unit>,
    private val kind: kotlin.Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                function.invoke(it)
            }

            else -> {
                BaseBookshelfFragment.D(it, function)
            }
        }
    }
}
