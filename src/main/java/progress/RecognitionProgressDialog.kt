package progress

import android.app.Dialog
import android.content.Context

/** The progress dialog of a recognition (face blocking); [cancelListener] says what to stop when it is cancelled. */
open class RecognitionProgressDialog(context: Context) : Dialog(context) {
    @JvmField
    var cancelListener: Any? = null
}
