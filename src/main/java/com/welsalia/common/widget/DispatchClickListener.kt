/*
 * Routes a click to one of seventeen behaviours chosen by type, and casts target to the class that
 * branch needs; any type outside 0 to 15 falls through to the seek-bar handler. This lets one
 * listener class serve many views, but the code that builds the listener must pair type and target
 * correctly, or the click throws a ClassCastException. Branches 12 to 15 and the default pass the
 * clicked view to static handlers, while the other branches act on target's own members.
 */
package com.welsalia.common.widget

import android.content.Intent
import android.os.Handler
import android.view.View
import com.github.dfqin.grantor.PermissionActivity
import com.github.dfqin.grantor.PermissionsUtil
import com.draririo.wuguofreeshortplays.ui.dialog.UnLockDialog
import com.huawei.hms.audioeditor.ui.editor.export.fragments.AudioExportShareFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.aisegmantation.SegmentationFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.viewmodel.EffectPanelViewModel
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.activity.CreateFilterActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.ColorPickerFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.VideoPreviewFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.j_2
import com.huawei.hms.videoeditor.ui.mediaexport.fragment.ExportFragment
import com.huawei.hms.videoeditor.ui.template.module.activity.TemplateDetailActivity
import com.belnevel.shisy.module.main.home.video.list.VideoListFragment
import tasks.FaceBlockingRunnable
import io.legado.app.ui.book.read.ContentEditDialog
import io.legado.app.ui.book.read.SearchMenu
import io.legado.app.ui.book.read.config.ReadAloudDialog
import io.legado.app.ui.book.read.config.TextFontWeightConverter
import io.legado.app.ui.widget.DetailSeekBar
import java.io.Serializable
import listeners.PermissionCallback

class DispatchClickListener(
    private val target: Any?,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 按 type 分派到对应的点击处理
        when (type) {
            // Type 0 expects a lambda with no arguments and just runs it.
            0 -> (target as () -> Unit).invoke()
            1 -> {
                target as UnLockDialog
                target.dismiss()
            }
            2 -> (target as AudioExportShareFragment).c_3.finish()
            3 -> (target as SegmentationFragment).run {
                // The value is posted only when A is true; the two calls after this block run in
                // either case.
                if (A) {
                    p.r.postValue(z)
                }
                H()
                j_2.b_2.a.g()
            }
            4 -> (target as FaceBlockingFragment).run {
                Q = 0
                z.visibility = View.GONE
                x.visibility = View.VISIBLE
                y.visibility = View.VISIBLE
                // The runnable is posted 500 ms later through a Handler on the current thread's
                // looper, after Q and the three views have been reset.
                Handler().postDelayed(FaceBlockingRunnable(this), 500L)
            }
            5 -> (target as EffectPanelFragment).run {
                val viewModel = f_3
                // All three conditions must hold before the post runs and z and y are cleared;
                // otherwise the click does nothing.
                if (viewModel != null && l != null &&
                    EffectPanelViewModel.b(viewModel.t())
                ) {
                    l.q.postValue(true)
                    z = null
                    y = null
                }
            }
            6 -> (target as CreateFilterActivity).run {
                // When W0 is true, the click changes nothing.
                if (!W0) {
                    I0.isSelected = true
                    M0.isSelected = false
                }
            }
            7 -> (target as ColorPickerFragment).dismiss()
            8 -> (target as VideoPreviewFragment).run {
                // When d is null, the click is ignored.
                d?.let {
                    it.pause()
                    f_3.visibility = View.VISIBLE
                }
            }
            9 -> (target as ExportFragment).run {
                G()
                t.visibility = View.INVISIBLE
                p.visibility = View.VISIBLE
                s.visibility = View.GONE
                z.c(true)
            }
            10 -> (target as TemplateDetailActivity).run {
                // The branch acts only while t0 is below the size of s0.
                if (t0 < s0.size) {
                    val permissions = TemplateDetailActivity.I0
                    // If the permissions are already held, F runs directly; otherwise G0 is shown
                    // and a permission request is prepared.
                    if (PermissionsUtil.a(this, permissions)) {
                        F()
                    } else {
                        G0.visibility = View.VISIBLE
                        val callback = PermissionCallback(this)
                        // If the permissions are held at this point, the callback is told at once
                        // and the permission screen is not opened.
                        if (PermissionsUtil.a(this, permissions)) {
                            callback.onPermissionGranted()
                        } else {
                            // The same time-based string is the map key under which the callback
                            // is stored and the key extra that is passed to PermissionActivity.
                            val key = System.currentTimeMillis().toString()
                            PermissionsUtil.a.put(key, callback)
                            val intent = Intent(this, PermissionActivity::class.java).apply {
                                putExtra("permission", permissions)
                                putExtra("key", key)
                                putExtra("showTip", false)
                                putExtra("tip", null as Serializable?)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            startActivity(intent)
                        }
                    }
                }
            }
            11 -> (target as VideoListFragment).onToolbarBackPress()
            // From here on, the branches pass the clicked view along with target, unlike the
            // branches above.
            12 -> ContentEditDialog.onEditViewClick(target as ContentEditDialog, v)
            13 -> SearchMenu.onSearchViewClick(target as SearchMenu, v)
            14 -> ReadAloudDialog.onAloudViewClick(target as ReadAloudDialog, v)
            15 -> TextFontWeightConverter.onWeightViewClick(target as TextFontWeightConverter, v)
            else -> DetailSeekBar.onSeekViewClick(target as DetailSeekBar, v)
        }
    }
}
