package compose

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The progress dialog shown while a template is composed: [message] over a spinner ([loadingView]). */
class ComposeProgressDialog(context: Context, message: String) : Dialog(context) {

    @JvmField
    val loadingView: View = ProgressBar(context).apply { visibility = View.GONE }

    /** Told when the compose is cancelled (the dialog is cancelled). */
    @JvmField
    var cancelListener: DialogInterface.OnCancelListener? = null

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(loadingView)
            addView(TextView(context).apply { text = message })
        })
        setOnCancelListener { cancelListener?.onCancel(it) }
    }
}
