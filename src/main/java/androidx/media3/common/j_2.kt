package androidx.media3.common

import android.content.DialogInterface
import resource.TemplateResourceManager

/** Cancel listener that runs the handler selected by [kind]. */
class j_2(val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        when (kind) {
            // 5: a cancelled template compose stops its download
            5 -> TemplateResourceManager.INSTANCE.cancel()
        }
    }
}
