package io.legado.app.ui.config

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A plain dialog of the reader's settings; a click on one of its views closes it.
 */
class CoverRuleConfigDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun D(dialog: CoverRuleConfigDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun E(dialog: CoverRuleConfigDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun F(dialog: CoverRuleConfigDialog, v: View) {
            dialog.dismiss()
        }
    }
}
