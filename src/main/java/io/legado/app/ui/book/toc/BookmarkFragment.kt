package io.legado.app.ui.book.toc

import androidx.fragment.app.Fragment

/** The bookmarks page of the table of contents; its observer hands each value on to its callback. */
class BookmarkFragment : Fragment() {

    companion object {
        @JvmStatic
        fun C(value: Any?, function: Function1<Any?, *>) {
            function(value)
        }
    }
}
