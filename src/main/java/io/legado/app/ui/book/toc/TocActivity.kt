package io.legado.app.ui.book.toc

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * The table of contents page; its back button closes it, and its observers hand each value they
 * see on to their callback.
 */
class TocActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun onClick(activity: TocActivity, v: View?) {
            activity.finish()
        }

        @JvmStatic
        fun <T> onObserved(value: T, handler: (T) -> Unit) {
            handler(value)
        }
    }
}
