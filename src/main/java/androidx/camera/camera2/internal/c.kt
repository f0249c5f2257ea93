package androidx.camera.camera2.internal

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialPanelFragment

/** Runnable that runs the handler selected by [kind] against [target] with [value]. */
class c(val kind: Int, val target: Any, val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // 4: after the panel went back to the edit menu, the chosen music column is kept as
            // the panel's chosen one
            4 -> with(target as AudioMaterialPanelFragment) {
                val index = q.indexOf(value as MaterialsCutContent)
                if (index >= 0) A = index
            }
        }
    }
}
