package androidx.constraintlayout.motion.widget

import android.app.Activity
import app.media.ToastUtil
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePickFragment
import com.huawei.hms.videoeditorkit.sdkdemo.R

/** Runnable that runs the handler selected by [kind] against [target] and [activity]. */
class a_2(val kind: Int, val target: Any, val activity: Activity) : Runnable {
    override fun run() {
        when (kind) {
            // 5: the template's resources could not be chosen
            5 -> {
                ToastUtil.makeText(activity.application, (target as VideoModulePickFragment).getString(R.string.media_not_select))
                ToastUtil.show()
            }
        }
    }
}
