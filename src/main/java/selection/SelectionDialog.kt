package selection

import android.app.Dialog
import android.content.Context

/** A dialog offering a choice; its [Callback] hears the one made. */
class SelectionDialog(context: Context) : Dialog(context) {

    /** Hears the choice made in the dialog. */
    interface Callback
}
