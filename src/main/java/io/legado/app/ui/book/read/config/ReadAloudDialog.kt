package io.legado.app.ui.book.read.config

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A plain dialog of the reader's settings; a click on one of its views closes it.
 */
class ReadAloudDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun onReadAloudClick(dialog: ReadAloudDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onAloudViewClick(dialog: ReadAloudDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onClick(dialog: ReadAloudDialog, v: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun P(dialog: ReadAloudDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun N(dialog: ReadAloudDialog) {
            dialog.dismiss()
        }
    }
}
