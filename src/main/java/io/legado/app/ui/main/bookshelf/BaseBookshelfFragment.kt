package io.legado.app.ui.main.bookshelf

import androidx.fragment.app.Fragment

/** Base of the bookshelf pages; its observers hand each value they see on to their callback. */
abstract class BaseBookshelfFragment : Fragment() {

    companion object {
        @JvmStatic
        fun C(value: Any?, function: Function1<Any?, *>) {
            function(value)
        }

        @JvmStatic
        fun D(value: Any?, function: Function1<Any?, *>) {
            function(value)
        }
    }
}
