package dialog

import android.app.Dialog
import android.content.Context

/** A dialog asking to confirm: its confirm button tells [listener] and closes it. */
open class ConfirmDialog(context: Context) : Dialog(context) {

    fun interface OnConfirmListener {
        fun onConfirm()
    }

    @JvmField
    var listener: OnConfirmListener? = null
}
