/*
 * Routes one click to a screen-specific handler, choosing the branch by the integer kind fixed at
 * construction. Each branch casts target to the type it needs, so a mismatched pair fails with an
 * exception only when clicked. Most branches reset panel values, switch view visibility or
 * navigate back to the audio edit menu, and several hand the click to a static handler on the
 * target class. Kind 1 runs undo or redo on the shared UndoRedoManager history, moving each action
 * between its two stacks before applying it.
 */
package ui.actions

import analytics.AnalyticsTracker
import android.app.Dialog
import android.text.TextUtils
import android.view.View
import callbacks.UndoFailedCallback
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.teenager.module.unopen.AhzyTeenagerUnOpenFragment
import com.huawei.hms.audioeditor.sdk.asset.HAEAsset
import com.huawei.hms.audioeditor.ui.R
import com.huawei.hms.audioeditor.ui.editor.clip.DefaultPlayControlView
import com.huawei.hms.audioeditor.ui.editor.clip.a_2
import com.huawei.hms.audioeditor.ui.editor.clip.b_2
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioCopyPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioVoiceChangeFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectPanelFragment
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset
import com.huawei.hms.videoeditor.sdk.asset.c
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect
import com.huawei.hms.videoeditor.ui.common.bean.MediaData
import com.huawei.hms.videoeditor.ui.mediaeditor.ai.fragment.PreviewBeautyFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.crop.AssetCropFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterAdjustPanelView
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.activity.CreateFilterActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.j_2
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.MaskEffectOnlineViewModel
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.fragment.StickerAnimationPanelFragment
import com.ralveza.ast.fragment.AstDetailsActivity
import commands.ChangeAssetSpeedCommand
import filter.FilterAdjustData
import history.UndoRedoManager
import io.legado.app.ui.book.read.SearchMenu
import io.legado.app.ui.book.read.config.BgTextConfigDialog
import io.legado.app.ui.book.read.config.ReadAloudDialog
import io.legado.app.ui.widget.SelectActionBar
import logging.AppLogger
import masks.MaskColumnCallback
import materials.model.MaterialsRequests
import materials.model.TypedContent
import app.common.ListRequest
import tasks.DownloadTask

// Shared click listener; kind selects which screen's click handling runs on target.
class ClickDispatcher(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as AhzyTeenagerUnOpenFragment
                fragment.onToolbarBackPress()
            }
            // Only a view with id iv_undo_left triggers undo; any other clicked view is handled as
            // redo.
            1 -> {
                val controlView = target as DefaultPlayControlView
                controlView.a()
                val listener = controlView.a
                // With no listener set on the control view, the click ends after controlView.a().
                if (listener != null) {
                    val isUndo = view.id == R.id.iv_undo_left
                    val clipListener = listener as a_2
                    val timelineEditor: b_2 = clipListener.a
                    AppLogger.info("pauseTimeLine:")
                    timelineEditor.a.c()
                    timelineEditor.e.y("")
                    val history = UndoRedoManager.Holder.INSTANCE
                    if (isUndo) {
                        val undoFailed = UndoFailedCallback(clipListener)
                        val undoStack = history.undoStack
                        if (undoStack.isEmpty()) {
                            undoFailed.notifyFailed()
                        } else {
                            // The action moves to the redo stack before undo runs, so it stays
                            // there even when undo returns false and the failure callback fires.
                            val action = undoStack.pop()
                            history.redoStack.add(action)
                            if (action.undo()) {
                                // b_2.a gets true after a successful undo and false after a
                                // successful redo.
                                b_2.a(timelineEditor, action.state, true)
                                timelineEditor.d.d()
                                timelineEditor.e.m()
                            } else {
                                undoFailed.notifyFailed()
                            }
                        }
                    } else {
                        // A DownloadTask wrapping the same listener plays the failure-notifier
                        // role for redo that UndoFailedCallback plays for undo.
                        val redoFailed = DownloadTask(clipListener)
                        val redoStack = history.redoStack
                        if (redoStack.isEmpty()) {
                            redoFailed.notifyFailed()
                        } else {
                            // Redo mirrors undo: the action goes back onto the undo stack before
                            // redo runs, whatever its result.
                            val action = redoStack.pop()
                            history.undoStack.push(action)
                            if (action.redo()) {
                                b_2.a(timelineEditor, action.state, false)
                                timelineEditor.d.d()
                                timelineEditor.e.m()
                            } else {
                                redoFailed.notifyFailed()
                            }
                        }
                    }
                }
            }
            // Kinds 2 and 4 only navigate f_3 back to audioEditMenuFragment.
            2 -> {
                val fragment = target as AudioCopyPanelFragment

                fragment.f_3.navigate(R.id.audioEditMenuFragment)
            }
            3 -> {
                val fragment = target as AudioVoiceChangeFragment

                val viewModel = fragment.p
                val speed = fragment.s
                var changed = false
                // The speed change is tried only for an audio asset whose index lies inside lane.e
                // and with a non-negative speed. For example, with three entries in lane.e, index
                // 3 is rejected and logged, while index 2 passes.
                if (viewModel.A().type == HAEAsset.HAEAssetType.AUDIO) {
                    val lane = viewModel.h()
                    val index = viewModel.A().e
                    if (index >= lane.e.size || speed < 0.0f) {
                        AppLogger.error("changeAssetSpeed invalid param: $index")
                        AnalyticsTracker.report("VoiceFX", false)
                    } else {
                        changed = ChangeAssetSpeedCommand(lane, index, speed).execute()
                    }
                }
                // Only a successful change calls p.m, and it calls p.y only when p.z() holds;
                // fragment.C and the navigation back run in every case.
                if (changed) {
                    if (fragment.p.z()) {
                        fragment.p.y("")
                    }
                    fragment.p.m()
                }
                fragment.C(fragment.p)
                fragment.f_3.navigate(R.id.audioEditMenuFragment)
            }
            4 -> {
                val fragment = target as SoundEffectPanelFragment

                fragment.f_3.navigate(R.id.audioEditMenuFragment)
            }
            5 -> {
                val fragment = target as PreviewBeautyFragment

                // Smoothing and whitening go back to 0.5 and the other three parameters to 0
                // before B is called with m.i.
                val params = fragment.q.d
                params.smoothing = 0.5f
                params.whitening = 0.5f
                params.thinFace = 0.0f
                params.enlargeEyes = 0.0f
                params.sharpen = 0.0f
                fragment.B(fragment.m.i)
            }
            6 -> {
                target as AssetCropFragment

                j_2.b_2.a.g()
            }
            7 -> {
                val panel = target as FilterAdjustPanelView

                // All twelve adjustment fields, A through L, are zeroed before slot 0 of z is
                // read, so the rebuilt data below carries only zeros.
                panel.A = 0.0f
                panel.B = 0.0f
                panel.C = 0.0f
                panel.D = 0.0f
                panel.E = 0.0f
                panel.F = 0.0f
                panel.G = 0.0f
                panel.H = 0.0f
                panel.I = 0.0f
                panel.J = 0.0f
                panel.K = 0.0f
                panel.L = 0.0f
                val adjustMap = panel.z
                if (adjustMap != null) {
                    val adjustData = adjustMap[0] as FilterAdjustData?
                    if (adjustData != null) {
                        // The two checks run in order, so a slot with nonzero values in both
                        // groups, say brightness 0.2 and grain 0.1, leaves the progress at 0, not
                        // 50. When every value is zero, the progress is left as it was.
                        if (adjustData.brightness != 0.0f || adjustData.contrast != 0.0f || adjustData.saturation != 0.0f || adjustData.exposure != 0.0f || adjustData.highlights != 0.0f || adjustData.temperature != 0.0f || adjustData.hue != 0.0f) {
                            panel.n.setProgress(50)
                        }
                        if (adjustData.sharpness != 0.0f || adjustData.fade != 0.0f || adjustData.vignette != 0.0f || adjustData.grain != 0.0f || adjustData.clarity != 0.0f) {
                            panel.n.setProgress(0)
                        }
                        val effect: HVEEffect = adjustData.effect
                        // The effect receives the zeroed values first; then one new
                        // FilterAdjustData instance fills both slot 0 and slot 1.
                        panel.O(effect, effect.i(), effect.l(), panel.A, panel.B, panel.C, panel.D, panel.E, panel.F, panel.G, panel.H, panel.I, panel.J, panel.K, panel.L)
                        val resetData = FilterAdjustData(panel.t, panel.u, panel.v, effect, panel.w, panel.x, panel.A, panel.B, panel.C, panel.D, panel.E, panel.F, panel.G, panel.H, panel.I, panel.J, panel.K, panel.L)
                        adjustMap[0] = resetData
                        adjustMap[1] = resetData
                    }
                }
            }
            8 -> {
                val activity = target as CreateFilterActivity

                // Z0 is passed to x0.e only when present, while H() runs either way.
                val mediaData: MediaData? = activity.Z0
                if (mediaData != null) {
                    activity.x0.e(mediaData)
                }
                activity.H()
            }
            9 -> {
                val fragment = target as CanvasBackgroundFragment

                fragment.L = ""
                fragment.D.setVisibility(View.VISIBLE)
                fragment.E.setVisibility(View.GONE)
                fragment.F.setVisibility(View.VISIBLE)
                fragment.G.setVisibility(View.GONE)
                fragment.N = Integer.MIN_VALUE
                fragment.H.setVisibility(View.GONE)
                fragment.m.s.postValue("")
                val asset: HVEAsset? = fragment.n.r.q()
                // The path is read only from a c or an HVEImageAsset. For any other asset, or no
                // asset, it stays null, and TextUtils.equals then also matches a null O and calls
                // n.f with U.
                var path: String? = null
                if (asset is c) {
                    path = asset.B.c
                } else if (asset is HVEImageAsset) {
                    path = asset.B.c
                }
                if (TextUtils.equals(path, fragment.O)) {
                    fragment.n.f(null, null, fragment.U)
                }
            }
            10 -> {
                val fragment = target as MaskEffectFragment

                // The visibility switch happens only when A is already 0; the data step below runs
                // either way.
                if (fragment.A == 0) {
                    fragment.v.setVisibility(View.GONE)
                    fragment.l.setVisibility(View.GONE)
                    fragment.s.setVisibility(View.GONE)
                    fragment.u.setVisibility(View.VISIBLE)
                    fragment.u.setVisibility(View.VISIBLE)
                }
                // If x already holds columns, the first one loads through p.e at index 0 and A is
                // reset to 0. If x is empty, the column is requested by a fixed id instead, with a
                // MaskColumnCallback bound to the same view model.
                if (fragment.x.size > 0) {
                    val firstColumn = fragment.x[0] as TypedContent
                    fragment.A = 0
                    val maskEffectOnlineViewModel: MaskEffectOnlineViewModel = fragment.p
                    maskEffectOnlineViewModel.e(firstColumn, 0)
                } else {
                    val maskEffectOnlineViewModel2: MaskEffectOnlineViewModel = fragment.p
                    val columnIds = ArrayList<String>()
                    columnIds.add("110000000000000031")
                    MaterialsRequests.getTopColumnById(ListRequest(columnIds), MaskColumnCallback(maskEffectOnlineViewModel2))
                }
            }
            11 -> {
                val fragment = target as StickerAnimationPanelFragment

                // Views r and u switch only when D is 0, while A.l.b is called with a fixed id on
                // every click.
                if (fragment.D == 0) {
                    fragment.r.setVisibility(View.GONE)
                    fragment.u.setVisibility(View.VISIBLE)
                }
                fragment.A.l.b("110000000000000025")
            }
            12 -> {
                val activity = target as AstDetailsActivity

                // The URL and title come from the view model's videoRes at click time, not when
                // the dispatcher was built.
                WebPageFragment.Launcher.start(activity, activity.mViewModel.videoRes.url, activity.mViewModel.videoRes.name, 120)
            }
            13 -> {
                // This is the only branch whose cast accepts a null target, and then the click
                // does nothing; every other branch throws on null.
                val dialog = target as Dialog?

                if (dialog != null) {
                    dialog.cancel()
                }
            }
            // Kinds 14 to 16 pass the clicked view to a static handler on the target's own class.
            14 -> {
                val searchMenu = target as SearchMenu

                SearchMenu.onSearchMenuClick(searchMenu, view)
            }
            15 -> {
                val bgTextConfigDialog = target as BgTextConfigDialog

                BgTextConfigDialog.onConfigClick(bgTextConfigDialog, view)
            }
            16 -> {
                val readAloudDialog = target as ReadAloudDialog

                ReadAloudDialog.onReadAloudClick(readAloudDialog, view)
            }
            else -> {
                // Every kind not matched above, negatives and values over 16 included, falls here,
                // so its target must be a SelectActionBar.
                val selectActionBar = target as SelectActionBar

                SelectActionBar.onActionClick(selectActionBar, view)
            }
        }
    }
}
