package listener

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * A dialog's close button: closes the dialog and stops the job it runs (a countdown). [kind] names
 * the dialog the listener was made for.
 */
class DialogCloseClickListener(
    @JvmField val kind: Int,
    private val dialog: Dialog?,
    private val job: Ref.ObjectRef<Job?>,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog?.dismiss()
        job.element?.cancel()
    }
}
