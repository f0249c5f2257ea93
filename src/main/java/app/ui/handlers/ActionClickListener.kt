/*
 * Routes clicks from many screens through one listener by an integer action code, casting the
 * stored target to the screen or dialog type that code expects. Codes 0 to 14 each have their own
 * branch, and any other value goes to the ReadStyleDialog branch. Most branches change fields or
 * adapters on the target, then close or leave the screen by dismissing, popping the back stack or
 * pressing back. Codes 6 and 9 read the editor and timeline from the shared EditorHolder instance.
 */
package app.ui.handlers

import android.text.TextUtils
import android.view.View
import androidx.camera.core.d1_2
import app.database.DbManager
import app.dialog.BottomDialog
import app.effect.AudioAssetRemoveTask
import app.face.FaceItem
import app.media.ToastUtil
import app.query.QueryCondition
import app.widget.EditorHolder
import beans.ProjectBean
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.idcardcheck.module.report.IdCardReportFragment
import com.huawei.hms.audioeditor.sdk.asset.HAEAsset
import com.huawei.hms.audioeditor.ui.R as AudioR
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioReduceNoisePanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.BaseSeparationPanelFragment
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.fragment.ExclusiveFilterPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.keyframe.KeyFrameFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel
import com.huawei.hms.videoeditor.ui.mediapick.fragment.GalleryFragment
import com.huawei.hms.videoeditorkit.sdkdemo.R as DemoR
import com.rainy.base.WebAct
import com.ralveza.ast.fragment.PushAssistantFragment
import io.legado.app.ui.book.read.config.ClickActionConfigDialog
import io.legado.app.ui.book.read.config.ReadStyleDialog
import materials.dao.ProjectDao

/**
 * 按 [action] 分派点击事件，[target] 为该动作对应的界面或对话框
 */
class ActionClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The holder is read once per click, before dispatch, but only codes 6 and 9 use it.
        val editorHolder = EditorHolder.Instance.INSTANCE
        // If the target is not the type the action code expects, the `as` cast throws
        // ClassCastException. Negative codes and codes above 14 also land in the else branch.
        when (action) {
            0 -> {
                // When l is unchecked, only the single asset returned by n.A() is removed, and
                // only if it is AUDIO. When l is checked, every asset in every lane from n.I.c()
                // is removed.
                val fragment = target as AudioReduceNoisePanelFragment
                if (!fragment.l.isChecked()) {
                    val viewModel = fragment.q
                    val enabled = fragment.t
                    if (viewModel.n.A().type == HAEAsset.HAEAssetType.AUDIO) {
                        val lane = viewModel.n.h()
                        val index = viewModel.n.A().e
                        // The bounds check skips bad indexes silently. For example, a lane holding
                        // 3 assets accepts indexes 0 to 2, while -1 or 3 removes nothing.
                        if (index >= 0 && index < lane.e.size) {
                            AudioAssetRemoveTask(lane, index, enabled).createAssetRemoveWork()
                        }
                    }
                } else {
                    val viewModel = fragment.q
                    val enabled = fragment.t
                    val lanes = viewModel.n.I.c()
                    for (i in lanes.indices) {
                        for (asset in lanes[i].e) {
                            val lane = lanes[i]
                            // Each asset's own e field serves as its index and is checked against
                            // the lane's current size before a remove task is created.
                            val index = asset.e
                            if (index >= 0 && index < lane.e.size) {
                                AudioAssetRemoveTask(lane, index, enabled).createAssetRemoveWork()
                            }
                        }
                    }
                }
                // These steps run after either branch, so the panel pops even when no asset was
                // removed.
                fragment.C(fragment.r)
                if (fragment.r.z()) {
                    fragment.r.y("")
                }
                fragment.r.m()
                fragment.f_3.popBackStack()
            }

            1 -> {
                val fragment = target as BaseSeparationPanelFragment
                // Code 1 only navigates to audioEditMenuFragment and changes no other state.
                fragment.f_3.navigate(AudioR.id.audioEditMenuFragment)
            }

            2 -> {
                val dialog = target as BottomDialog
                val listener = dialog.listener
                // The listener may be null. The dialog is dismissed in both cases, and only after
                // the listener has run.
                listener?.onClick()
                dialog.dismiss()
            }

            3 -> {
                val fragment = target as AiHairFragment
                fragment.t.setContentDescription(fragment.getString(DemoR.string.no_filter))
                // Because t is selected immediately before the check, the following branch is
                // normally taken.
                fragment.t.setSelected(true)
                if (fragment.t.isSelected()) {
                    fragment.o.setVisibility(View.INVISIBLE)
                    fragment.p.setVisibility(View.INVISIBLE)
                    // The old position is saved before w.p is reset to -1, so only that row is
                    // refreshed. For example, p = 4 refreshes row 4, while p = -1 refreshes
                    // nothing.
                    val tempPosition = fragment.w.p
                    fragment.w.p = -1
                    if (tempPosition != -1) {
                        fragment.w.notifyItemChanged(tempPosition)
                    }
                    val asset = fragment.D
                    // Removal is attempted only when D is a d and its effect list i holds an h_2.
                    // Otherwise the code only logs.
                    if (asset is com.huawei.hms.videoeditor.sdk.asset.d) {
                        // 仅在特效列表中存在染发特效时才移除
                        var removed = false
                        try {
                            val effects = asset.i
                            if (effects != null && effects.any { it is com.huawei.hms.videoeditor.sdk.effect.impl.h_2 }) {
                                removed = asset.U()
                            } else {
                                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("removeHairDyeingEffect: NO HairDyeingEffect exists in mEffects.")
                            }
                        } catch (e: Throwable) {
                            // Any Throwable from reading the effects or from U() is logged and
                            // leaves removed false, so no toast is shown and P() is not called.
                            com.huawei.hms.videoeditor.sdk.util.EditorLog.error(e.message)
                        }
                        if (removed) {
                            // The toast and the P() call happen only when U() reported success.
                            ToastUtil.makeText(
                                fragment.h, fragment.resources
                                    .getString(DemoR.string.ai_hair_cancel)
                            )
                            ToastUtil.show()
                            fragment.P()
                        }
                    }
                }
            }

            4 -> {
                val fragment = target as SoundEffectFragment
                // Code 4 only forwards the back press to g.
                fragment.g.onBackPressed()
            }

            5 -> {
                // The dialog's callback c must be a d1_2 whose b is the FaceBlockingFragment and
                // whose c is the selected FaceItem. If c is null, the dialog only dismisses.
                val dialog = target as com.huawei.hms.videoeditor.ui.mediaeditor.blockface.b_2
                val callback = dialog.c
                if (callback != null) {
                    val dispatcher = callback as d1_2
                    val fragment = dispatcher.b as FaceBlockingFragment
                    val selected = dispatcher.c as FaceItem
                    fragment.C = true
                    // An explicit iterator lets matching items be removed from w during the scan.
                    // Calling remove on the collection inside a for-each loop would throw
                    // ConcurrentModificationException on standard collections.
                    val iterator = fragment.w.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        // Items with an empty or null id never match, even when the selected id is
                        // also empty.
                        if (!TextUtils.isEmpty(item.id) && item.id == selected.id) {
                            val previewModel = fragment.G
                            val id = item.id
                            val liveData = previewModel.t
                            val value = liveData.value
                            // Every occurrence of the id is removed from the list in place, and
                            // the same list is then posted, so observers see the change. A null or
                            // empty list is left untouched.
                            if (value != null && value.size > 0) {
                                val ids = value.iterator()
                                while (ids.hasNext()) {
                                    if (ids.next() == id) {
                                        ids.remove()
                                    }
                                }
                                liveData.postValue(value)
                            }
                            // 删除该素材对应的本地缓存记录
                            val material = item.material
                            val contentId = material.contentId
                            // A null contentId skips the cache step silently, and an empty one
                            // only logs. Otherwise only the first ProjectBean row matching that
                            // contentId is deleted.
                            if (contentId != null) {
                                if (TextUtils.isEmpty(contentId)) {
                                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error("deleteMaterialsCutContent fail because contentId is empty")
                                } else {
                                    val conditions = ArrayList<QueryCondition.ColumnMatch>()
                                    conditions.add(QueryCondition.ColumnMatch(ProjectDao.Properties.contentIdProperty, contentId))
                                    val manager = DbManager.Holder.INSTANCE
                                    val entries = manager.query(ProjectBean::class.java, conditions)
                                    if (entries != null && entries.size > 0) {
                                        manager.delete(entries[0])
                                    }
                                }
                            }
                            // The item leaves w only after its preview ids and its cache row have
                            // been handled.
                            iterator.remove()
                        }
                    }
                    val faceAdapter = fragment.u
                    faceAdapter?.notifyDataSetChanged()
                    // Matching items in q are reset here. Because their id is cleared, a repeated
                    // click can no longer match them.
                    for (item in fragment.q) {
                        if (!TextUtils.isEmpty(item.id) && item.id == selected.id) {
                            item.enabled = true
                            item.type = "2"
                            item.id = null
                            item.selected = false
                        }
                    }
                    val itemAdapter = fragment.p
                    itemAdapter?.notifyDataSetChanged()
                    // T() runs after both adapters have been notified.
                    fragment.T()
                }
                // The dialog is dismissed whether or not the callback was present.
                dialog.dismiss()
            }

            6 -> {
                val fragment = target as ExclusiveFilterPanelFragment
                // Code 6 selects n, deselects o, and then resets s.p in the same way code 3 resets
                // w.p.
                fragment.n.setSelected(true)
                fragment.o.setSelected(false)
                val temp = fragment.s.p
                fragment.s.p = -1
                if (temp != -1) {
                    fragment.s.notifyItemChanged(temp)
                }
                val effect = fragment.v.t()
                // x takes the result of v.t() even when it is null. The effect is removed from its
                // lane only when that result is non-null.
                fragment.x = effect
                if (effect != null) {
                    val timeLine = editorHolder.timeLine
                    val editor = editorHolder.editor
                    // Removal needs both the editor and the timeline. The lane is looked up by
                    // effect.i, the effect is removed by effect.h, and the editor then receives
                    // timeLine.c_3.
                    if (editor != null && timeLine != null) {
                        val lane = timeLine.B(effect.i)
                        if (lane != null) {
                            lane.h(effect.h)
                            editor.B(timeLine.c_3)
                        }
                    }
                    // 完成删除特效后，界面中显示默认进度
                    fragment.R(100, false)
                    // z(time) is called on A only when both A and B are set.
                    if (fragment.A != null) {
                        val line = fragment.B
                        if (line != null) {
                            val time = line.c_3
                            fragment.A.z(time)
                        }
                    }
                }
            }

            7 -> {
                val fragment = target as CanvasBackgroundFragment
                // Q() and P() run after q0 and m0 are reset, before the picker is shown.
                fragment.q0 = false
                fragment.Q()
                fragment.m0 = 0
                fragment.P()
                fragment.p.setVisibility(View.VISIBLE)
                val picker = fragment.q
                // i, j and k are copied from n0, o0 and p0 before show(), so the picker opens with
                // them. The picker is added under the tag "colorPickerFragment".
                picker.i = fragment.n0
                picker.j = fragment.o0
                picker.k = fragment.p0
                picker.show(fragment.r, "colorPickerFragment")
                fragment.s.setVisibility(View.VISIBLE)
                fragment.Y.setVisibility(View.GONE)
                fragment.R()
            }

            8 -> {
                val fragment = target as GeneralSpeedFragment
                // Code 8 delegates entirely to R().
                fragment.R()
            }

            9 -> {
                val fragment = target as KeyFrameFragment
                // w() runs only when an editor exists, but the back press happens in every case.
                if (editorHolder.editor != null) {
                    editorHolder.editor?.w()
                }
                fragment.g.onBackPressed()
            }

            10 -> {
                val fragment = target as EditPanelFragment
                var asset: HVEAsset? = fragment.q.r()
                // The fallback to o.i() is used only when q.X is true.
                if (asset == null && fragment.q.X) {
                    asset = fragment.o.i()
                }
                if (TextUtils.isEmpty(fragment.l.getText()) || fragment.l.getText().toString().length == 0) {
                    // Deletion runs only when l's text is empty. The asset is removed at index e_3
                    // from lane f_3, and o.h() runs even when the timeline or the lane is missing.
                    if (asset != null) {
                        val assetIndex = asset.e_3
                        val laneIndex = asset.f_3
                        val timeLine = EditPreviewViewModel.v()
                        if (timeLine != null) {
                            val lane = timeLine.C(laneIndex)
                            if (lane != null) {
                                lane.q(assetIndex)
                                fragment.q.L("")
                            }
                        }
                        fragment.o.h()
                    }
                    // Reaching this branch with o.i() non-null means q.X was false, because a true
                    // q.X would already have taken o.i() as the asset.
                    if (asset == null && fragment.t && fragment.o.i() != null) {
                        fragment.q.Q()
                    }
                }
                val activity = fragment.g
                // If g is null, the back press is skipped.
                activity?.onBackPressed()
            }

            11 -> {
                val fragment = target as GalleryFragment
                // When t is already 0, the click does nothing. Otherwise P(0) runs before O().
                if (fragment.t != 0) {
                    fragment.P(0)
                    fragment.O()
                }
            }

            12 -> {
                val activity = target as WebAct
                // Code 12 simply finishes the web activity.
                activity.finish()
            }

            13 -> {
                val fragment = target as PushAssistantFragment
                // requireActivity() throws IllegalStateException if the fragment is not attached.
                // IdCardReportFragment is started with null arguments.
                val activity = fragment.requireActivity()
                FragmentNavigator.from(activity).startFragment(IdCardReportFragment::class.java, null)
            }

            14 -> {
                // Code 14 and the else branch pass the clicked view along, so the dialog can tell
                // which view fired.
                ClickActionConfigDialog.onViewClick(target as ClickActionConfigDialog, v)
            }

            else -> {
                ReadStyleDialog.onViewClick(target as ReadStyleDialog, v)
            }
        }
    }
}
