package app.timer

import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.activity.CreateFilterActivity
import java.util.TimerTask

/**
 * Closes the custom-filter screen's progress dialog (e1) on the main thread when the timer fires.
 */
class HideProgressTask(private val activity: CreateFilterActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread { activity.e1?.dismiss() }
    }
}
