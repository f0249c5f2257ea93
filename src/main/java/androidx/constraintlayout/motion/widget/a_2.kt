package androidx.constraintlayout.motion.widget

import android.app.Activity
import android.widget.Toast
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePickFragment
import com.huawei.hms.videoeditorkit.sdkdemo.R

/** Runnable that runs the handler selected by [kind] against [target] and [activity]. */
class a_2(val kind: Int, val target: Any, val activity: Activity) : Runnable {
    override fun run() {
        when (kind) {
            // 5: the template's resources could not be chosen
            5 -> if ((target as VideoModulePickFragment).isAdded) {
                Toast.makeText(activity, activity.getString(R.string.result_illegal), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
