/*
 * Routes every click through one `View.OnClickListener` whose `actionId` picks one of fourteen
 * branches (0 to 12 plus `else`). Each branch casts `target` to one particular dialog, activity or
 * fragment type and then runs that screen's action. These actions include dismissing or going
 * back, opening export and cover screens, applying an equalizer or spatial orientation to the
 * selected audio, updating canvas background views, and navigating. The listener keeps no state of
 * its own, so the caller must pair each `actionId` with a matching `target`; a mismatched type
 * fails its cast when the click arrives.
 */
package com.welsalia.teenager

import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.welsalia.base.util.FragmentNavigator2
import com.draririo.wuguofreeshortplays.ui.activity.DramaDetailActivity
import com.huawei.hms.audioeditor.sdk.asset.HAEAsset
import com.huawei.hms.audioeditor.sdk.engine.audio.RequestParas
import com.huawei.hms.audioeditor.ui.R as AudioEditorR
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity
import com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioBalancePanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioSpaceRenderPanelFragment
import com.huawei.hms.videoeditor.fragment.ClipFragment
import com.huawei.hms.videoeditor.sdk.HVETimeLine
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset
import com.huawei.hms.videoeditor.sdk.lane.HVELane
import com.huawei.hms.videoeditor.sdk.util.EditorLog
import com.huawei.hms.videoeditor.ui.mediaeditor.cover.CoverImageActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.fragment.StickerPanelFragment
import com.huawei.hms.videoeditor.ui.mediaexport.VideoExportActivity
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleEditFragment
import com.huawei.hms.videoeditorkit.sdkdemo.R as VideoKitR
import com.belnevel.shisy.module.main.home.HomeTvFragment
import com.belnevel.shisy.module.main.home.control.ControlFragment
import app.device2.CommonUtils
import app.widget.EditorHolder
import editorlog.AppLogger
import app.effect.EqualizerEffect
import app.effect.OrientationRequest
import equalizer.AudioConstants
import app.audio.event.AudioAbilityEventInfo
import io.legado.app.ui.book.bookmark.BookmarkDialog
import io.legado.app.ui.book.read.config.AutoReadDialog
import io.legado.app.ui.book.read.config.ClickActionConfigDialog
import io.legado.app.ui.config.CoverRuleConfigDialog
import java.util.Arrays
import kotlin.math.abs
import orientation.SpatialOffset
import videoexport.ExportTracker

/**
 * Shared click listener; [actionId] selects which action is run against [target].
 */
class TeenagerClickListener(val target: View.OnCreateContextMenuListener?, val actionId: Int) : View.OnClickListener {

    /**
     * `v` is used only by branches 10 to 12 and `else`, which pass the clicked view on to the
     * dialog's static handler. Every other branch works only from `target`.
     */
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                // This is the only branch that casts to a nullable type, so a null `target` makes
                // the click do nothing here. In every other branch a null `target` fails the
                // non-null cast.
                val dialog = target as Dialog?
                dialog?.dismiss()
            }
            1 -> {
                val detailActivity = target as DramaDetailActivity
                detailActivity.onBackPressed()
            }
            2 -> {
                val clipsActivity = target as AudioClipsActivity
                // The export screen opens only while `L0` is true; otherwise the click has no
                // effect.
                if (clipsActivity.L0) {
                    val intent = Intent(clipsActivity, AudioExportActivity::class.java)
                    clipsActivity.startActivity(intent)
                }
            }
            3 -> {
                val audioBalancePanelFragment = target as AudioBalancePanelFragment
                val balanceViewModel = audioBalancePanelFragment.k
                val dB = balanceViewModel.h()
                val dB2 = balanceViewModel.h()
                // The asset is cast to the nullable `a_2`. Unless it is an `AUDIO` asset, the
                // whole equalizer step is skipped, but the view-model calls and navigation after
                // this block still run.
                val selectedAsset =
                    balanceViewModel.m.A() as com.huawei.hms.audioeditor.sdk.asset.a_2?
                if (selectedAsset != null && selectedAsset.type == HAEAsset.HAEAssetType.AUDIO) {
                    val selectedLane = balanceViewModel.m.h()
                    if (selectedLane != null) {
                        val laneIndex = selectedAsset.e
                        val assets = selectedLane.e
                        // The asset's index must fall inside the selected lane's asset list before
                        // the effect is built. An empty list skips the effect.
                        if (laneIndex >= 0 && laneIndex < assets.size) {
                            val bandCount = AudioConstants.BAND_COUNT
                            if ((10 == bandCount) && (10 == bandCount)) {
                                val requestParas = RequestParas()
                                val defaultBands = AudioConstants.DEFAULT_BANDS
                                // `Arrays.equals` compares contents element by element. Mode `a`
                                // is 0 only when both band arrays match
                                // `AudioConstants.DEFAULT_BANDS` exactly; any single differing
                                // band gives 1.
                                if (Arrays.equals(dB, defaultBands) && Arrays.equals(dB2, defaultBands)) {
                                    requestParas.a = 0
                                } else {
                                    requestParas.a = 1
                                }
                                // `Arrays.copyOf` returns new arrays of exactly 10 entries, so
                                // later changes to `dB` do not reach `requestParas`. A longer
                                // source is truncated, and a shorter one is padded with zeros; for
                                // example, 8 bands become those 8 values plus two 0s.
                                requestParas.f = Arrays.copyOf(dB, 10)
                                requestParas.g = Arrays.copyOf(dB2, 10)
                                val equalizerEffect =
                                    EqualizerEffect(selectedLane, laneIndex, requestParas)
                                equalizerEffect.execute()
                            }
                        }
                    }
                }
                // This runs whether or not the equalizer was applied. It passes an empty string to
                // `y` only when `z()` holds, then calls `m()`, navigates to
                // `audioEditMenuFragment`, and finally calls `C`, in that order.
                val editorViewModel = audioBalancePanelFragment.l
                if (editorViewModel.z()) {
                    editorViewModel.y("")
                }
                editorViewModel.m()
                audioBalancePanelFragment.f_3.navigate(AudioEditorR.id.audioEditMenuFragment)
                audioBalancePanelFragment.C(editorViewModel)
            }
            4 -> {
                val fragment = target as AudioSpaceRenderPanelFragment
                val audioEffect = fragment.eventDispatcher
                var orientationOffset: SpatialOffset? = null
                // `TextUtils.isEmpty` is true for both null and "", so either makes the whole
                // branch a no-op with no log.
                if (!TextUtils.isEmpty(audioEffect.label)) {
                    var isChange = false
                    val spatialOrientationView = fragment.frontView
                    if (spatialOrientationView != null) {
                        // Offsets are measured from the middle of the view and scaled by `q`. For
                        // example, with `o` = 200, `m` = 150 and `q` = 0.01, the middle is 100 and
                        // `xOffset` = (150 − 100) × 0.01 = 0.5. X uses `m` minus the middle, while
                        // Y and Z use the middle minus `n`.
                        val middlePosition = spatialOrientationView.o / 2.0f
                        val objectSize = spatialOrientationView.q
                        val xOffset: Float = (spatialOrientationView.m - middlePosition) * objectSize
                        val yOffset: Float
                        val zOffset: Float
                        // When `h` is 1, this view's `n` drives Y and the paired view `p` drives
                        // Z; otherwise the two roles swap. A missing pair gives 0 on its axis.
                        if (spatialOrientationView.h == 1) {
                            yOffset = (middlePosition - spatialOrientationView.n) * objectSize
                            val pairView = spatialOrientationView.p
                            zOffset = if (pairView == null) {
                                0f
                            } else {
                                (middlePosition - pairView.n) * objectSize
                            }
                        } else {
                            val pairView = spatialOrientationView.p
                            yOffset = if (pairView == null) {
                                0f
                            } else {
                                (middlePosition - pairView.n) * objectSize
                            }
                            zOffset = (middlePosition - spatialOrientationView.n) * objectSize
                        }
                        // If all three offsets are within 0.01, `orientationOffset` stays null and
                        // `OrientationRequest` receives null. For example, (0.005, −0.008, 0)
                        // sends null, while (0.02, 0, 0) sends an offset.
                        val flag =
                            (abs(xOffset) > 0.01f) || (abs(yOffset) > 0.01f) || (abs(zOffset) > 0.01f)
                        if (flag) {
                            orientationOffset = SpatialOffset(xOffset, yOffset, zOffset)
                        }
                        val fragmentViewModel = fragment.viewModel
                        // The request and its "position" analytics event run only with a view
                        // model whose selected asset is audio. The event is tracked before the
                        // request, so it is recorded even if `execute()` returns false.
                        if (fragmentViewModel != null && fragmentViewModel.A().type == HAEAsset.HAEAssetType.AUDIO) {
                            val audioAbilityEventInfo = AudioAbilityEventInfo()
                            audioAbilityEventInfo.type = "position"
                            audioAbilityEventInfo.value = "0"
                            AnalyticsTracker.trackEvent(audioAbilityEventInfo, "SpaceRender")
                            val selectedLane = fragmentViewModel.h()
                            val offsetValue = fragmentViewModel.A().e
                            val clipEffect = OrientationRequest(selectedLane, offsetValue, orientationOffset)
                            isChange = clipEffect.execute()
                        }
                    }
                    // isChange stays false when frontView or viewModel is null or the asset is not audio, so only
                    // the failure log runs.
                    if (isChange) {
                        // `isChange` can only be true after the view-model null check passed, so
                        // `fragment.viewModel` is used here without a check. The order is `C`,
                        // then `y("")` when `z()` holds, then `m()`, then navigation.
                        AppLogger.log("success ！")
                        fragment.C(fragment.viewModel)
                        if (fragment.viewModel.z()) {
                            fragment.viewModel.y("")
                        }
                        fragment.viewModel.m()
                        fragment.f_3.navigate(AudioEditorR.id.audioEditMenuFragment)
                    } else {
                        AppLogger.log("setOrientation Fail!")
                    }
                }
            }
            5 -> {
                val clipFragment = target as ClipFragment
                // Nothing happens unless `q` is selected. With an empty `v.m` a long toast is
                // shown instead of calling `Q`.
                if (clipFragment.q.isSelected) {
                    if (clipFragment.v.m.isEmpty()) {
                        Toast.makeText(
                            clipFragment.h,
                            clipFragment.getText(VideoKitR.string.home_select_num4),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        clipFragment.Q(clipFragment.v.m)
                    }
                }
            }
            6 -> {
                val canvasBackgroundFragment = target as CanvasBackgroundFragment
                // A `N` of −2 becomes `Int.MIN_VALUE`. Otherwise `N` becomes −2 only when `L` is
                // not blank; with a blank `L`, `N` is left unchanged.
                if (canvasBackgroundFragment.N == -2) {
                    canvasBackgroundFragment.N = Int.MIN_VALUE
                } else if (!CommonUtils.isBlank(canvasBackgroundFragment.L)) {
                    canvasBackgroundFragment.N = -2
                }
                // `D` and `E` follow `N`, and `F` and `G` follow `L`. For example, starting from
                // `N` = −2, `N` turns into `Int.MIN_VALUE`, so `D` is visible and `E` is gone,
                // whatever `L` holds.
                val selectedColor = canvasBackgroundFragment.N
                canvasBackgroundFragment.D.visibility =
                    if (selectedColor == -2) View.GONE else View.VISIBLE
                canvasBackgroundFragment.E.visibility =
                    if (canvasBackgroundFragment.N == -2) View.VISIBLE else View.GONE
                canvasBackgroundFragment.F.visibility =
                    if (!CommonUtils.isBlank(canvasBackgroundFragment.L)) View.GONE else View.VISIBLE
                canvasBackgroundFragment.G.visibility =
                    if (!CommonUtils.isBlank(canvasBackgroundFragment.L)) View.VISIBLE else View.GONE
                val adapter = canvasBackgroundFragment.x
                if (adapter != null) {
                    // The adapter's `p` is reset to −1 and the previously selected row is redrawn.
                    // The redraw is skipped when `p` was already −1. `n.h(null, false)` runs even
                    // when there is no adapter.
                    val oldPosition: Int = adapter.p
                    canvasBackgroundFragment.x!!.p = -1
                    if (oldPosition != -1) {
                        canvasBackgroundFragment.x!!.notifyItemChanged(oldPosition)
                    }
                }
                canvasBackgroundFragment.n.h(null, false)
            }
            7 -> {
                val stickerPanelFragment = target as StickerPanelFragment
                val activity: ComponentActivity? = stickerPanelFragment.g
                // The activity, first lane and timeline must all be present, taken from the shared
                // `EditorHolder` singleton for the lane and timeline. If any is missing, no screen
                // opens.
                val editorHolder = EditorHolder.Instance.INSTANCE
                val firstLane: HVELane? = editorHolder.getFirstLane()
                val timeLine: HVETimeLine? = editorHolder.getTimeLine()
                if (activity != null && firstLane != null && timeLine != null) {
                    val intent = Intent(activity, CoverImageActivity::class.java)
                    intent.putExtra("sticker", 1009)
                    // The cover screen opens only when the first lane holds assets. Width and
                    // height come from the asset at index 0, read from `t` and `u`. An asset that
                    // is neither `c` nor `HVEImageAsset` returns without launching anything.
                    if (firstLane.e_3.isNotEmpty()) {
                        val asset: HVEAsset? = firstLane.m(0)
                        val width: Int
                        val height: Int
                        if (asset is com.huawei.hms.videoeditor.sdk.asset.c) {
                            width = asset.t
                            height = asset.u
                        } else {
                            if (asset !is HVEImageAsset) {
                                return
                            }
                            width = asset.t
                            height = asset.u
                        }
                        intent.putExtra("width", width)
                        intent.putExtra("height", height)
                        activity.startActivityForResult(intent, 1009)
                    }
                }
            }
            8 -> {
                val moduleFragment = target as VideoModuleEditFragment
                // `T(z, true)` runs before any check, so it takes effect even when the export is
                // abandoned below. The checks then run in order (`r` and `g`, then `x`), and each
                // failure only logs.
                moduleFragment.T(moduleFragment.z, true)
                EditorLog.info("export video")
                if (moduleFragment.r == null || moduleFragment.g == null) {
                    EditorLog.warn("mVirtualVideo is null or activity is null")
                } else if (moduleFragment.x == null) {
                    EditorLog.error("simpleExport mEditor null return")
                } else {
                    val intent = Intent(moduleFragment.h, VideoExportActivity::class.java)
                    intent.putExtra("exportType", 101)
                    val bundle = moduleFragment.arguments
                    // Without arguments the export screen still launches, carrying only
                    // `exportType` and, if found, `coverUrl`; the template extras and
                    // `editor_uuid` are skipped.
                    if (bundle != null) {
                        intent.putExtra("templateId", bundle.getString("templateId"))
                        intent.putExtra("templateName", bundle.getString("name"))
                        intent.putExtra("TemplateType", bundle.getString("TemplateType"))
                        intent.putExtra("editor_uuid", moduleFragment.x.c_3)
                        intent.putExtra("source", bundle.getString("source"))
                    }
                    // Tracking and the launch with request code 500 both require `x.s()` to be
                    // non-null. `coverUrl` is added only when `z()` returns a cover.
                    if (moduleFragment.x != null && moduleFragment.x.s() != null) {
                        val cover = moduleFragment.x.s().z()
                        if (cover != null) {
                            intent.putExtra("coverUrl", cover.h)
                        }
                        ExportTracker.getInstance().track()
                        moduleFragment.startActivityForResult(intent, 500)
                    }
                }
            }
            9 -> {
                val fragment = target as HomeTvFragment
                // Opens `ControlFragment` from the home fragment with null arguments.
                FragmentNavigator2.with(fragment).navigate(ControlFragment::class.java, null)
            }
            10 -> {
                val dialog = target as BookmarkDialog
                // Branches 10 to 12 and `else` hand the clicked view to each dialog's static
                // handler. Because `else` catches every other `actionId`, including negatives, any
                // unlisted id must come with a `CoverRuleConfigDialog` target.
                BookmarkDialog.D(dialog, v)
            }
            11 -> {
                val dialog = target as AutoReadDialog
                AutoReadDialog.I(dialog, v)
            }
            12 -> {
                val dialog = target as ClickActionConfigDialog
                ClickActionConfigDialog.G(dialog, v)
            }
            else -> {
                val dialog = target as CoverRuleConfigDialog
                CoverRuleConfigDialog.D(dialog, v)
            }
        }
    }
}
