/*
 * Seven static click handlers each take the dialog and the clicked view. All of them ignore the
 * view and dismiss the dialog, so any of these clicks closes it.
 */
package io.legado.app.ui.book.read.config

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A plain dialog of the reader's settings; a click on one of its views closes it.
 */
class ClickActionConfigDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun onViewClick(dialog: ClickActionConfigDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun D(dialog: ClickActionConfigDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun F(dialog: ClickActionConfigDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun G(dialog: ClickActionConfigDialog, v: View) {
            dialog.dismiss()
        }

        /**
         * Unlike the other handlers, this one takes a nullable view, so it can also be called with
         * no view and still dismisses the dialog.
         */
        @JvmStatic
        fun H(dialog: ClickActionConfigDialog, v: View?) {
            dialog.dismiss()
        }

        @JvmStatic
        fun J(dialog: ClickActionConfigDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun K(dialog: ClickActionConfigDialog, v: View) {
            dialog.dismiss()
        }
    }
}
