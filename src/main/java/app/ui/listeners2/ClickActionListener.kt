/*
 * Handles clicks for many screens in one listener. The action number picks a branch, which casts
 * target to the type that branch expects and then acts on it, so an action paired with the wrong
 * target type throws ClassCastException at click time. Branches cover export-name checks,
 * navigation, select-all toggling, effect and graffiti panels, picture picking, a LiveData toggle
 * and forwarding to static helpers. Any unmatched action treats target as a function of the
 * clicked view.
 */
package app.ui.listeners2

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.huawei.hms.audioeditor.sdk.util.FileUtil
import com.huawei.hms.audioeditor.ui.R
import com.huawei.hms.audioeditor.ui.common.widget.dialog.ConfirmDialog
import com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioBalancePanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioSpaceRenderPanelFragment
import com.huawei.hms.videoeditor.fragment.ClipFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.aifun.fragment.AiFunFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.activity.AudioPickActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GraffitiFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.graffiti.GraffitiInfo
import com.huawei.hms.videoeditor.ui.mediapick.activity.PicturePickActivity
import com.belnevel.shisy.module.main.home.HomeTvFragment
import io.legado.app.ui.book.read.ReadMenu
import io.legado.app.ui.book.read.config.AutoReadDialog
import io.legado.app.ui.book.read.config.ClickActionConfigDialog
import io.legado.app.utils.b
import util.ToastMaker
import androidx.camera.core.internal.b_2
import java.io.File

/**
 * Generic click/action listener with bound target and action ID
 */
class ClickActionListener(private val target: Any, private val action: Int) : View.OnClickListener {
    @Override
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val context = target as AudioExportActivity
                // Every character up to and including space is trimmed, control characters too, so
                // a name of only blanks counts as empty.
                val fileName = context.u0.getText().toString().trim { it <= ' ' }
                // The checks run in order (empty name, FileUtil.j rejecting the name, B0 equal to
                // 0); the first that fails shows its toast and nothing is exported.
                if (TextUtils.isEmpty(fileName)) {
                    ToastMaker.makeText(context, context.getString(R.string.audio_export_name_empty), Toast.LENGTH_SHORT)
                        .show()
                } else if (!FileUtil.j(fileName)) {
                    ToastMaker.makeText(context, context.getString(R.string.file_name_not_avable_chars), Toast.LENGTH_SHORT)
                        .show()
                } else if (context.B0 == 0) {
                    ToastMaker.makeText(context,
                        context.getString(R.string.audio_export_format_text_empty), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val finalFileBuilder = StringBuilder()
                    // E0 is whatever b_2.h leaves in the builder from T0, "/" and the name, with
                    // G0 appended, and it is stored on the activity before the existence check.
                    b_2.h(finalFileBuilder, context.T0, "/", fileName)
                    context.E0 = finalFileBuilder.append(context.G0).toString()
                    val finalFile = File(context.E0)
                    // An existing file is only replaced after the user confirms through
                    // ConfirmDialog and OverwriteConfirmListener; a new path goes straight to
                    // context.i().
                    if (finalFile.exists()) {
                        ConfirmDialog(
                            context.getResources().getString(R.string.export_over_write_msg),
                            OverwriteConfirmListener(context, finalFile)).show(
                            context.getSupportFragmentManager(), "confirmDialog"
                        )
                    } else {
                        context.i()
                    }
                }
            }
            1 -> {
                val fragement = target as AudioBalancePanelFragment
                // Actions 1 and 2 do the same navigation for two different fragment types.
                fragement.f_3.navigate(R.id.audioEditMenuFragment)
            }
            2 -> {
                val fragement = target as AudioSpaceRenderPanelFragment
                fragement.f_3.navigate(R.id.audioEditMenuFragment)
            }
            3 -> {
                val clipFragment = target as ClipFragment
                // The selected state of r picks the direction: when selected, the click deselects
                // everything; otherwise it selects every item of u.
                if (clipFragment.r.isSelected()) {
                    clipFragment.r.setText(
                        com.huawei.hms.videoeditorkit.sdkdemo.R.string.home_select_all)
                    clipFragment.r.setSelected(false)
                    clipFragment.q.setSelected(false)
                    // An empty list is copied in, so the selection ends empty and the count text
                    // is built with 0.
                    val selectedData = ArrayList<app.preload.Segment>()
                    val selected = clipFragment.v.m
                    // v.m is cleared and refilled in place rather than replaced, so every holder
                    // of that same collection sees the new selection.
                    selected.clear()
                    selected.addAll(selectedData)
                    clipFragment.l.setText(clipFragment.getResources().getQuantityString(
                        com.huawei.hms.videoeditorkit.sdkdemo.R.plurals.home_select_num3, selectedData.size, selectedData.size))
                } else {
                    clipFragment.r.setText(
                        com.huawei.hms.videoeditorkit.sdkdemo.R.string.home_select_all_deselect)
                    clipFragment.r.setSelected(true)
                    clipFragment.q.setSelected(true)
                    val selected = clipFragment.v.m
                    selected.clear()
                    selected.addAll(clipFragment.u)
                    clipFragment.l.setText(clipFragment.getResources().getQuantityString(
                        com.huawei.hms.videoeditorkit.sdkdemo.R.plurals.home_select_num3, clipFragment.u.size, clipFragment.u.size))
                }
                // Runs after both branches so the list redraws with the changed selection.
                clipFragment.v.notifyDataSetChanged()
            }
            4 -> {
                val fragment = target as AiFunFragment
                fragment.g.onBackPressed()
            }
            5 -> {
                val activity = target as AudioPickActivity
                activity.finish()
            }
            6 -> {
                val effectFragment = target as EffectPanelFragment
                // Nothing happens when l is null.
                if (effectFragment.l != null) {
                    effectFragment.q.setVisibility(View.GONE)
                    effectFragment.s.setVisibility(View.VISIBLE)
                    effectFragment.l.l.b("110000000000000017")
                }
            }
            7 -> {
                val backgroundFragment = target as CanvasBackgroundFragment
                // q0 is set after R() and before the picker opens; the picker's result returns to
                // g under request code 1006.
                backgroundFragment.R()
                backgroundFragment.q0 = true
                val intent = Intent(backgroundFragment.g, PicturePickActivity::class.java)
                backgroundFragment.g.startActivityForResult(intent, 1006)
            }
            8 -> {
                val graffitiFragment = target as GraffitiFragment
                // The save request is sent only when n is non-null, but the back press on g runs
                // either way.
                if (graffitiFragment.n != null) {
                    val saveInfo = GraffitiInfo()
                    saveInfo.e = GraffitiInfo.TYPE.SAVE
                    graffitiFragment.n.J(saveInfo)
                }
                graffitiFragment.g.onBackPressed()
            }
            9 -> {
                val fragment = target as HomeTvFragment
                // A null value counts as false, so the first click sets true; after that each
                // click flips the value.
                if (fragment.mViewModel.toggleState.getValue() == true) {
                    fragment.mViewModel.toggleState.setValue(false)
                } else {
                    fragment.mViewModel.toggleState.setValue(true)
                }
                fragment.mViewModel.toggleState.getValue()?.toString()
            }
            10 -> {
                val readMenu = target as ReadMenu
                // Actions 10 to 12 pass the clicked view to a static helper on the target's own
                // class.
                ReadMenu.h(readMenu, v)
            }
            11 -> {
                val autoReadDialog = target as AutoReadDialog
                AutoReadDialog.H(autoReadDialog, v)
            }
            12 -> {
                val clickActionConfigDialog = target as ClickActionConfigDialog
                ClickActionConfigDialog.D(clickActionConfigDialog, v)
            }
            else -> {
                // Every action number not matched above, negatives included, lands here.
                val function = target as Function1<View, Unit>
                b(function, v)
            }
        }
    }
}
