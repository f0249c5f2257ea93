package template

import android.content.DialogInterface
import android.view.WindowManager
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePickFragment

/** When the compose dialog closes, the pick page's window is no longer dimmed. */
class ComposeDismissListener(private val fragment: VideoModulePickFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val window = fragment.g?.window ?: return
        val attributes = window.attributes
        attributes.alpha = 1.0f
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes = attributes
    }
}
