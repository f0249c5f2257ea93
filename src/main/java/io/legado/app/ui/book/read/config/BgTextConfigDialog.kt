package io.legado.app.ui.book.read.config

import android.view.View
import io.legado.app.help.config.ReadBookConfig
import androidx.fragment.app.DialogFragment

/**
 * A plain dialog of the reader's settings; a click on one of its views closes it.
 */
class BgTextConfigDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun onConfigClick(dialog: BgTextConfigDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onConfigViewClick(config: ReadBookConfig.Config, dialog: BgTextConfigDialog, v: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun O(dialog: BgTextConfigDialog, v: View) {
            dialog.dismiss()
        }
    }
}
