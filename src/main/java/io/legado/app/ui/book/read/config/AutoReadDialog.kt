package io.legado.app.ui.book.read.config

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A plain dialog of the reader's settings; a click on one of its views closes it.
 */
class AutoReadDialog : DialogFragment() {

    companion object {
        /** Closes the dialog once its task has run. */
        @JvmStatic
        fun G(dialog: AutoReadDialog) {
            dialog.dismiss()
        }

        @JvmStatic
        fun I(dialog: AutoReadDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun D(dialog: AutoReadDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun H(dialog: AutoReadDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun J(dialog: AutoReadDialog, v: View) {
            dialog.dismiss()
        }
    }
}
