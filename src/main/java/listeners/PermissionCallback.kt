package listeners

import android.view.View
import com.github.dfqin.grantor.PermissionListener
import com.huawei.hms.videoeditor.ui.template.module.activity.TemplateDetailActivity

/**
 * Outcome of the template screen's storage request: granted, the waiting mark goes and the
 * template is used; refused, only the mark goes.
 */
class PermissionCallback(private val activity: TemplateDetailActivity) : PermissionListener {

    fun onPermissionGranted() {
        activity.G0.visibility = View.GONE
        activity.F()
    }

    override fun permissionGranted(permissions: Array<String>) = onPermissionGranted()

    override fun permissionDenied(permissions: Array<String>) {
        activity.G0.visibility = View.GONE
    }
}
