package io.legado.app.ui.book.toc

import androidx.fragment.app.Fragment

/** The chapters page of the table of contents; its observer hands each value on to its callback. */
class ChapterListFragment : Fragment() {

    companion object {
        @JvmStatic
        fun E(value: Any?, function: Function1<Any?, *>) {
            function(value)
        }
    }
}
