package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity

/**
 * A dialog shown at the bottom of the screen; [listener] is told when its action is clicked.
 */
open class BottomDialog(context: Context) : Dialog(context) {

    fun interface OnClickListener {
        fun onClick()
    }

    var listener: OnClickListener? = null

    override fun onStart() {
        super.onStart()
        window?.setGravity(Gravity.BOTTOM)
    }
}
