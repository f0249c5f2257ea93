package androidx.media3.common

import android.content.DialogInterface

/** Cancel listener of the template compose dialog: the compose runs on, nothing to undo. */
class n_2 : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
    }
}
