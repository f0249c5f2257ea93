package io.legado.app.ui.book.read.config

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A plain dialog of the reader's settings; a click on one of its views closes it.
 */
class ReadStyleDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun onViewClick(dialog: ReadStyleDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun E(dialog: ReadStyleDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun J(dialog: ReadStyleDialog, v: View) {
            dialog.dismiss()
        }
    }
}
