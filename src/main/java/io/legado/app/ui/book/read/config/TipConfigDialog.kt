package io.legado.app.ui.book.read.config

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A plain dialog of the reader's settings; a click on one of its views closes it.
 */
class TipConfigDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun G(dialog: TipConfigDialog, v: View) {
            dialog.dismiss()
        }
    }
}
