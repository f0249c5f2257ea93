/*
 * Observer that forwards each LiveData value either to its handler directly or to
 * BaseReadBookActivity.onObserved or TocActivity.onObserved, chosen by an integer kind.
 */
package com.ralveza.ast.fragment

import androidx.lifecycle.Observer
import io.legado.app.ui.book.read.BaseReadBookActivity
import io.legado.app.ui.book.toc.TocActivity

class ObserverDispatcher<T>(
    private val handler: (T) -> Unit,
    private val kind: Int   // 0 AddRecord, 1 MusicPreview, 2 ReadBook, 3 Toc
) : Observer<T> {

    override fun onChanged(value: T) {
        when (kind) {
            // Kinds 0 and 1 behave the same. Any kind other than 0, 1 and 2 falls through to
            // TocActivity.
            0 -> handler(value)
            1 -> handler(value)
            2 -> BaseReadBookActivity.onObserved(value, handler)
            else -> TocActivity.onObserved(value, handler)
        }
    }
}
