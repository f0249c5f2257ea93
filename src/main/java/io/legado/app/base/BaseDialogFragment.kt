package io.legado.app.base

import android.view.View
import androidx.fragment.app.DialogFragment

/** Base of the reader's dialogs; a click on one of its views closes it. */
abstract class BaseDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun B(dialog: BaseDialogFragment, v: View) {
            dialog.dismiss()
        }
    }
}
