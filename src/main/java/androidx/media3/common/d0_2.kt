package androidx.media3.common

import android.content.DialogInterface
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.activity.CreateFilterActivity

/**
 * Cancel listener of progress dialogs; [kind] picks the screen. Kind 7: the custom-filter screen
 * stops the timer that would hide its progress.
 */
class d0_2(private val target: Any, private val kind: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        if (kind == 7) {
            val activity = target as CreateFilterActivity
            activity.g1?.cancel()
            activity.g1 = null
            activity.h1 = null
        }
    }
}
