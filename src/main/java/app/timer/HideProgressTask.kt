package app.timer

import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.activity.CreateFilterActivity
import androidx.camera.core.g0_2
import java.util.TimerTask

/**
 * When the timer fires, the custom-filter screen's progress dialog (e1) is closed on the main
 * thread (g0_2 kind 8): at 100 % going on with the filter when one is being made, else with the
 * network tip.
 */
class HideProgressTask(@JvmField val activity: CreateFilterActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread(g0_2(this, 8))
    }
}
