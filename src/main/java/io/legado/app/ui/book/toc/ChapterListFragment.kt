package io.legado.app.ui.book.toc

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The chapters page of the table of contents; its observer hands each value on to its callback, and
 * a tap on a chapter closes the table of contents.
 */
class ChapterListFragment : Fragment() {

    companion object {
        @JvmStatic
        fun E(value: Any?, function: Function1<Any?, *>) {
            function(value)
        }

        @JvmStatic
        fun handleClick(fragment: ChapterListFragment, v: View) {
            fragment.activity?.finish()
        }

        @JvmStatic
        fun onViewClick(fragment: ChapterListFragment, v: View) {
            fragment.activity?.finish()
        }
    }
}
