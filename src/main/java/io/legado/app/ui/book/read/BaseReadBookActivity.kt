package io.legado.app.ui.book.read

import androidx.appcompat.app.AppCompatActivity

/** Base of the reading page; its observers hand each value they see on to their callback. */
abstract class BaseReadBookActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun <T> onObserved(value: T, handler: (T) -> Unit) {
            handler(value)
        }
    }
}
