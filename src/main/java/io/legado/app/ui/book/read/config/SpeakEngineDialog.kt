package io.legado.app.ui.book.read.config

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * A plain dialog of the reader's settings; a click on one of its views closes it.
 */
class SpeakEngineDialog : DialogFragment() {

    companion object {
        @JvmStatic
        fun onReadAloudMinus(dialog: SpeakEngineDialog, v: View?) {
            dialog.dismiss()
        }
    }
}
