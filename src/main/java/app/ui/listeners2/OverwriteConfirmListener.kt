package app.ui.listeners2

import com.huawei.hms.audioeditor.ui.common.widget.dialog.ConfirmDialog
import com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity
import java.io.File

/**
 * The answer to "overwrite the existing file?": confirmed, the export runs over [file].
 */
class OverwriteConfirmListener(private val activity: AudioExportActivity, private val file: File) : ConfirmDialog.a_2 {
    override fun a(confirmed: Boolean) {
        if (confirmed) {
            activity.i()
        }
    }
}
