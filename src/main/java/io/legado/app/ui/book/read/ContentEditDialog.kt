package io.legado.app.ui.book.read

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A plain dialog of the reader's settings; a click on one of its views closes it, and its observer
 * hands each value on to its callback.
 */
class ContentEditDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun onEditViewClick(dialog: ContentEditDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun D(value: Any?, function: Function1<Any?, *>) {
            function(value)
        }
    }
}
