package dialog

import android.content.DialogInterface
import android.view.KeyEvent
import com.belnevel.shisy.module.base.MYBaseDialogFragment

// Consumes every key event, so the dialog does not react to key presses.
class DialogKeyListener(private val fragment: MYBaseDialogFragment<*>) :
    DialogInterface.OnKeyListener {
    /**
     * Returning true marks every key as handled, so the dialog's default key handling, including
     * back, never runs.
     */
    override fun onKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        return true
    }
}
