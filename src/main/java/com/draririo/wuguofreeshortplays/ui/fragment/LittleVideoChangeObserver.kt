/*
 * LiveData observer whose kind picks the path: kind 0 hands each value straight to the wrapped
 * function, and any other kind passes value and function to BookmarkFragment.C.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import androidx.lifecycle.Observer
import io.legado.app.ui.book.toc.BookmarkFragment

class LittleVideoChangeObserver(
    private val function: Function1<Any?, Unit>,
    private val kind: kotlin.Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                function.invoke(it)
            }

            else -> {
                BookmarkFragment.C(it, function)
            }
        }
    }
}
