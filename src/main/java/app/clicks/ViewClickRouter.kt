/*
 * Routes clicks the same way: each listener holds a target and an integer kind, and onClick casts
 * the target to the type for that kind before acting on it. Most branches toggle widget state,
 * pick an equalizer preset, update the canvas or filter panels, or request a permission. Kind 6
 * walks a whole lane to add or remove transitions and shows a toast only if that succeeds. Kinds
 * 10 to 13, and all other values, forward the clicked view to static handlers.
 */
package app.clicks

import android.app.Dialog
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import app.media.ToastUtil
import app.widget.EditorHolder
import com.welsalia.permission.PermissionRequester
import com.huawei.hms.audioeditor.ui.R
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity
import com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioBalancePanelFragment
import com.huawei.hms.videoeditor.fragment.ClipFragment
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.TransitionPanelFragment
import com.huawei.hms.videoeditor.ui.template.view.exoplayer.ListPlayerView
import com.huawei.hms.videoeditorkit.sdkdemo.R as DemoR
import com.belnevel.shisy.module.main.home.HomeTvFragment
import com.belnevel.shisy.module.main.home.PermissionRefreshCallback
import filter.FilterCallback
import io.legado.app.base.BaseDialogFragment
import io.legado.app.ui.book.read.ReadMenu
import io.legado.app.ui.book.read.config.AutoReadDialog
import io.legado.app.ui.book.read.config.ClickActionConfigDialog
import io.legado.app.ui.config.CoverRuleConfigDialog
import java.util.Collections
import materials.model.MaterialsRequests
import app.common.ListRequest

class ViewClickRouter(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as AudioClipsActivity
                // Toggles the waveform preview and its icon
                if (activity.q0.E.value == true) {
                    activity.z0.setImageDrawable(activity.resources.getDrawable(R.drawable.wave_preview_show))
                    activity.q0.E.postValue(false)
                } else {
                    activity.z0.setImageDrawable(activity.resources.getDrawable(R.drawable.wave_preview_hide))
                    activity.q0.E.postValue(true)
                }
            }
            1 -> (target as AudioExportActivity).onBackPressed()
            2 -> (target as AudioBalancePanelFragment).run {
                // Equalizer preset chosen by the tapped button
                val preset = when (view.id) {
                    R.id.tv_balance_pops -> 0
                    R.id.tv_balance_classical -> 1
                    R.id.tv_balance_jazz -> 2
                    R.id.tv_balance_rock -> 3
                    R.id.tv_balance_rb -> 4
                    R.id.tv_balance_ballads -> 5
                    R.id.tv_balance_dance_music -> 6
                    R.id.tv_balance_chinese_style -> 7
                    R.id.tv_balance_none -> -1
                    else -> 8
                }
                k.c(preset)
                M()
            }
            3 -> {
                val fragment = target as ClipFragment
                // The text is 16sp.
                fragment.m.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
                fragment.m.setTextColor(fragment.h.getColor(DemoR.color.white))
                fragment.initData()
            }
            4 -> {
                val fragment = target as FilterPanelFragment
                if (fragment.I == 0) {
                    fragment.p.visibility = View.GONE
                    fragment.r.visibility = View.VISIBLE
                    fragment.n.visibility = View.VISIBLE
                    fragment.s.visibility = View.VISIBLE
                }
                if (fragment.y.size > 0) {
                    val selected = fragment.y[fragment.w]
                    fragment.I = 0
                    fragment.u.f(null, 0)
                } else {
                    val viewModel = fragment.u
                    val ids = ArrayList<String>()
                    ids.add("110000000000000015")
                    MaterialsRequests.getTopColumnById(ListRequest(ids), FilterCallback(viewModel))
                }
                fragment.o.progress = 80
                fragment.o.invalidate()
            }
            5 -> {
                val fragment = target as CanvasBackgroundFragment
                fragment.U = true
                fragment.n.h(fragment.z, true)
                if (!TextUtils.isEmpty(fragment.I)) {
                    fragment.n.f(fragment.I, fragment.J, true)
                }
                val selectedColor = fragment.K
                if (selectedColor != null) {
                    fragment.n.g(selectedColor, true)
                }
                val context = fragment.h
                ToastUtil.makeText(context, context.getText(DemoR.string.applied_to_all), Toast.LENGTH_SHORT)
                ToastUtil.show()
                fragment.U = false
            }
            6 -> {
                val fragment = target as TransitionPanelFragment
                val effect = fragment.q.j()
                // info stays null in three cases: j() returns null, the effect id is empty (which
                // also resets t.k to 0), or no entry of A has that materialId. If several entries
                // match, firstOrNull takes the first.
                val info = if (effect == null) {
                    null
                } else {
                    val effectId = effect.m.a
                    if (TextUtils.isEmpty(effectId)) {
                        fragment.t.k = 0
                        null
                    } else {
                        fragment.A.firstOrNull { effectId == it.materialId }
                    }
                }
                val holder = EditorHolder.Instance.INSTANCE
                // When w is 0, the first lane is cleared and nothing is added, so info is not
                // consulted; a missing lane gives false.
                val applyResult = if (fragment.w == 0) {
                    val lane = holder.getFirstLane()
                    if (lane == null) {
                        false
                    } else {
                        // Removes every transition from the lane
                        while (true) {
                            val effects = lane.j
                            if (effects == null || effects.size <= 0) {
                                break
                            }
                            // R(0) is called again while j is non-empty, so the loop ends only
                            // once j is empty or null.
                            lane.R(0)
                        }
                        true
                    }
                } else if (info == null) {
                    false
                } else {
                    // seekBarProcess is overwritten with y only when v shows text; otherwise the
                    // value already stored on info becomes the duration.
                    if (!TextUtils.isEmpty(fragment.v.text)) {
                        info.seekBarProcess = fragment.y
                    }
                    val editor = holder.getEditor()
                    val timeLine = holder.getTimeLine()
                    if (editor == null || timeLine == null) {
                        false
                    } else {
                        val duration = info.seekBarProcess
                        val lane = timeLine.D(0)
                        if (lane == null) {
                            false
                        } else {
                            val laneAssets = lane.e_3
                            // The lane must hold at least two assets before anything is added.
                            if (laneAssets == null || laneAssets.size < 2) {
                                false
                            } else {
                                // Adds the transition between each pair of neighbouring clips
                                var i = 0
                                while (i < laneAssets.size - 1) {
                                    val currentAsset = laneAssets[i] as HVEAsset
                                    // A pair qualifies when either neighbour spans at least 300,
                                    // measured as b_5 minus a_6. The length starts at half the
                                    // shorter span, so spans 4000 and 1200 give 600.
                                    if (currentAsset.b_5 - currentAsset.a_6 >= 300L ||
                                        (laneAssets[i + 1] as HVEAsset).let { it.b_5 - it.a_6 } >= 300L
                                    ) {
                                        val times = ArrayList<Long>()
                                        val firstAsset = laneAssets[i] as HVEAsset
                                        times.add(firstAsset.b_5 - firstAsset.a_6)
                                        val nextAsset = laneAssets[i + 1] as HVEAsset
                                        times.add(nextAsset.b_5 - nextAsset.a_6)
                                        var animDuration = Collections.min(times) / 2L
                                        // When duration is exactly 500, the halved length is kept
                                        // unless it exceeds 1000, in which case it becomes 500;
                                        // spans 5000 and 3000 therefore give 500 instead of 1500.
                                        // Any other duration replaces the computed length
                                        // outright.
                                        if (duration == 500L) {
                                            if (animDuration > 1000L) {
                                                animDuration = 500L
                                            }
                                        } else {
                                            animDuration = duration
                                        }
                                        lane.t(
                                            HVEEffect.a_2(info.materialId, info.type, info.title),
                                            i,
                                            animDuration,
                                        )
                                    }
                                    i += 1
                                }
                                true
                            }
                        }
                    }
                }
                // Only a true result shows the toast; every failure path above stays silent.
                if (applyResult) {
                    val context = fragment.h
                    ToastUtil.makeText(context, context.getText(DemoR.string.applied_to_all), Toast.LENGTH_SHORT)
                    ToastUtil.show()
                }
            }
            7 -> (target as ListPlayerView).q()
            // This is the only branch that accepts a null target, because the safe call skips
            // cancel().
            8 -> (target as Dialog?)?.cancel()
            9 -> {
                val fragment = target as HomeTvFragment
                // The fragment, the WRITE_EXTERNAL_STORAGE name, two fixed messages, null and a
                // PermissionRefreshCallback built on the same fragment are passed in that order.
                PermissionRequester.request(
                    fragment,
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "该功能将会获取您手机内的视频文件信息，若拒绝该功能将无法使用。",
                    "权限已被拒绝",
                    null,
                    PermissionRefreshCallback(fragment),
                )
            }
            // Any kind above 13 or below 0 lands in the CoverRuleConfigDialog branch.
            10 -> BaseDialogFragment.B(target as BaseDialogFragment, view)
            11 -> ReadMenu.b(target as ReadMenu, view)
            12 -> AutoReadDialog.J(target as AutoReadDialog, view)
            13 -> ClickActionConfigDialog.J(target as ClickActionConfigDialog, view)
            else -> CoverRuleConfigDialog.F(target as CoverRuleConfigDialog, view)
        }
    }
}
