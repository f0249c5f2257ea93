package app.filter

import android.app.Dialog
import android.content.Context

/**
 * The exclusive-filter panel's dialog; [listener] is the panel's, told to clone a filter.
 */
class FilterDialog(context: Context) : Dialog(context) {
    @JvmField
    var listener: Any? = null
}
