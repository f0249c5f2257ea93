package listener

import android.content.DialogInterface
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleEditFragment

/** When the compose dialog closes, the template page's window is no longer dimmed. */
class ModuleDismissListener(private val fragment: VideoModuleEditFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val window = fragment.g?.window ?: return
        val attributes = window.attributes
        attributes.alpha = 1.0f
        window.attributes = attributes
    }
}
