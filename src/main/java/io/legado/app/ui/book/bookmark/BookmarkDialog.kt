package io.legado.app.ui.book.bookmark

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A plain dialog of the reader's settings; a click on one of its views closes it.
 */
class BookmarkDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun D(dialog: BookmarkDialog, v: View) {
            dialog.dismiss()
        }
    }
}
