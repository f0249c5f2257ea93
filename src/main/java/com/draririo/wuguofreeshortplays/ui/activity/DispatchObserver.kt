/*
 * A single LiveData observer class sends each emitted value to one of fourteen handlers, chosen by
 * the type integer fixed at construction. The target is the screen or view that owns the state
 * being handled. Each branch casts target and value to the types it expects, so pairing a type
 * with the wrong target, or emitting the wrong value type, throws ClassCastException. Three
 * branches refill a material list page by page, two update a download progress bar in one row, and
 * the rest forward the value to a function, field, view model, adapter, dialog or toast.
 */
package com.draririo.wuguofreeshortplays.ui.activity

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.camera.core.impl.i_2
import androidx.camera.extensions.b_2
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import logging.AppLogger
import com.draririo.wuguofreeshortplays.ui.fragment.MineFragment2
import com.draririo.wuguofreeshortplays.viewmodel.MineViewModel
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectItemFragment
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MainRecyclerView
import com.huawei.hms.videoeditor.sdk.util.EditorLog
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextAnimateFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment
import com.huawei.hms.videoeditor.ui.mediapick.fragment.PickVideoFragment
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleEditFragment
import com.huawei.hms.videoeditorkit.sdkdemo.R
import dialog.ConfirmDialog2
import app.media.PrefsProvider
import app.media.ToastUtil
import material.ItemUpdateEvent
import material.MaterialInfo

class DispatchObserver(private val target: Any?, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // This cast is unchecked, and the function's return value is discarded.
                val function = target as Function1<Any?, Any>
                function(value)
            }
            1 -> {
                val fragment = target as MineFragment2
                // Copies the emitted Boolean into the view model's enabled value. The fragment's
                // lazily held view model is cast to MineViewModel for this.
                val isEnable = value as Boolean
                val mViewModel = fragment.viewModelLazy.value as MineViewModel
                mViewModel.enabled.value = isEnable
            }
            2 -> {
                val activity = target as AudioClipsActivity
                val newTime = value as Long
                // -1 resets E0 to 0 and skips G. Any other value is stored in E0 and passed to
                // r0.G only while H0 is true. For example, 1500 with H0 true stores 1500 and calls
                // G(1500); with H0 false it only stores 1500.
                if (newTime == (-1L)) {
                    activity.E0 = 0L
                } else {
                    activity.E0 = newTime
                    if (activity.H0) {
                        activity.r0.G(activity.E0)
                    }
                }
            }
            3 -> {
                val fragment = target as AudioMaterialSearchPanelFragment
                val contentList = value as List<Nothing>
                // A pageIndex of 0 means a first page. The loading layout is hidden, the list is
                // cleared, and a playing preview is paused with its row marked as not playing. The
                // new first page then replaces the old rows instead of being appended to them.
                if (fragment.pageIndex == 0) {
                    fragment.loadingLayout.setVisibility(View.GONE)
                    fragment.loadingIndicator.a()
                    fragment.materialList.clear()
                    val mediaPlayer = fragment.mediaPlayer
                    if (mediaPlayer != null && mediaPlayer.isPlaying) {
                        mediaPlayer.pause()
                        fragment.updatePlayingState(fragment.playingPosition, false)
                    }
                }
                // containsAll skips a page whose items are all present already. An empty list is
                // always contained, so it only logs. If only some items are present, the whole
                // page is still appended, duplicates included.
                if (!fragment.materialList.containsAll(contentList)) {
                    AppLogger.log("materialsCutContents is not exist.")
                    fragment.materialList.addAll(contentList)
                    fragment.adapter.notifyDataSetChanged()
                } else {
                    AppLogger.log("materialsCutContents is exist.")
                }
            }
            4 -> {
                val fragment = target as SoundEffectItemFragment
                val contentList = value as List<Nothing>
                // Follows the same steps as branch 3, in the same order, on this fragment's own
                // fields. Two views are hidden here instead of one.
                if (fragment.v == 0) {
                    fragment.k.setVisibility(View.GONE)
                    fragment.o.setVisibility(View.GONE)
                    fragment.indicator.a()
                    fragment.x.clear()
                    val mediaPlayer = fragment.s
                    if (mediaPlayer != null && mediaPlayer.isPlaying) {
                        mediaPlayer.pause()
                        fragment.N(fragment.y, false)
                    }
                }
                if (!fragment.x.containsAll(contentList)) {
                    AppLogger.log("materialsCutContents is not exist.")
                    fragment.x.addAll(contentList)
                    fragment.w.notifyDataSetChanged()
                } else {
                    AppLogger.log("materialsCutContents is exist.")
                }
            }
            5 -> {
                val view = target as MainRecyclerView
                val time = value as Long
                // Only records the emitted time on the view. Nothing is redrawn or scrolled in
                // this branch.
                view.lastTime = time
            }
            6 -> {
                val activity = target as VideoClipsActivity
                val segmentation = value as Int
                val sharedPreferences = PrefsProvider.get(
                    activity.applicationContext, "AI_SEGMENTATION"
                )
                // A missing AI_SEGMENTATION_KEY reads as false, and that leads to the confirmation
                // dialog below.
                val state = sharedPreferences.getBoolean("AI_SEGMENTATION_KEY", false)
                // -1 means do nothing. 207124 picks y0.r(), and any other value picks y0.q(). A
                // null result is logged, and no dialog or call to H follows.
                if (segmentation != -1) {
                    val segment = if (segmentation == 207124) {
                        activity.y0.r()
                    } else {
                        activity.y0.q()
                    }
                    if (segment == null) {
                        EditorLog.error("Segmentation asset is null!")
                    } else {
                        // The asset is stored before the branch, so it is set whether the dialog
                        // or the direct call comes next.
                        activity.B0.o = segment
                        // While the preference is false, the user is asked first. The confirm
                        // listener gets the activity, the asset and the segmentation value, and
                        // cancel gets its own listener. While it is true, H runs at once with the
                        // same value and asset.
                        if (!state) {
                            val confirmDialog = ConfirmDialog2(
                                activity,
                                activity.getString(R.string.cut_second_menu_segmentation),
                                activity.getString(R.string.auto_mark_description)
                            )
                            confirmDialog.show()
                            confirmDialog.confirmListener = b_2(
                                activity, segment, segmentation
                            )
                            confirmDialog.cancelListener = i_2(activity, 5)
                        } else {
                            activity.H(segmentation, segment)
                        }
                    }
                }
            }
            7 -> {
                val fragment = target as AiHairFragment
                val event = value as ItemUpdateEvent
                // A row is updated only if the position is non-negative, listIndex is within the
                // list, and the content id at that index still matches. Progress for a list that
                // has since been reloaded is therefore dropped. For example, listIndex 3 on a list
                // of size 2 fails the size check, and the event is ignored.
                if (event.position >= 0 && event.listIndex < fragment.v.size && event.contentId == (fragment.v[event.listIndex] as MaterialInfo).contentId) {
                    // findViewHolderForAdapterPosition returns null for rows that are not laid
                    // out, such as rows scrolled off screen, so their progress is skipped without
                    // error.
                    val holder = fragment.n.findViewHolderForAdapterPosition(event.position) as RViewHolder?
                    if (holder != null) {
                        val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.item_progress_ai_hair)
                        progressBar.setProgress(event.progress)
                    }
                }
            }
            8 -> {
                // A different fragment with the same simple name, from another package. It follows
                // the flow of branch 3, but it hides one view and logs through EditorLog.
                val fragment = target as com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectItemFragment
                val contentList = value as List<Nothing>
                if (fragment.v == 0) {
                    fragment.l.setVisibility(View.GONE)
                    fragment.m.a()
                    fragment.x.clear()
                    val mediaPlayer = fragment.s
                    if (mediaPlayer != null && mediaPlayer.isPlaying) {
                        mediaPlayer.pause()
                        fragment.O(fragment.y, false)
                    }
                }
                if (!fragment.x.containsAll(contentList)) {
                    EditorLog.info("materialsCutContents is not exist.")
                    fragment.x.addAll(contentList)
                    fragment.w.notifyDataSetChanged()
                } else {
                    EditorLog.info("materialsCutContents is exist.")
                }
            }
            9 -> {
                val fragment = target as FilterPanelFragment
                val event = value as ItemUpdateEvent
                // Uses the same guard and progress update as branch 7, applied to this fragment's
                // list A and the item_progress bar.
                if (event.position >= 0 && event.listIndex < fragment.A.size && event.contentId == (fragment.A[event.listIndex] as MaterialInfo).contentId) {
                    val holder = fragment.n.findViewHolderForAdapterPosition(event.position) as RViewHolder?
                    if (holder != null) {
                        val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.item_progress)
                        progressBar.setProgress(event.progress)
                    }
                }
            }
            10 -> {
                val fragment = target as EditTextAnimateFragment
                val result = value as Int
                // Result 0 shows the illegal-result message only when m is null or empty. Result 1
                // shows the empty-result message in the layout only when D is 0, but it always
                // raises the toast. Any other result is ignored.
                if (result == 0) {
                    val templateName = fragment.m
                    if (templateName == null || templateName.isEmpty()) {
                        fragment.s.a()
                        fragment.r.setText(fragment.getString(R.string.result_illegal))
                        fragment.q.setVisibility(View.VISIBLE)
                    }
                } else if (result == 1) {
                    if (fragment.D == 0) {
                        fragment.s.a()
                        fragment.r.setText(fragment.getString(R.string.result_empty))
                        fragment.q.setVisibility(View.VISIBLE)
                    }
                    ToastUtil.makeText(fragment.g, fragment.getString(R.string.result_empty), Toast.LENGTH_SHORT)
                    ToastUtil.show()
                }
            }
            11 -> {
                val fragment = target as EditTextStyleFragment
                val tip = value as String
                // Shows the emitted string as a short toast, using ToastUtil's makeText then show
                // calls.
                ToastUtil.makeText(fragment.c, tip, Toast.LENGTH_SHORT)
                ToastUtil.show()
            }
            12 -> {
                val fragment = target as PickVideoFragment
                // submitList lets the PagedListAdapter diff the new list against the current one.
                // If j is not a PagedListAdapter, the cast throws.
                val list = value as PagedList<Any>
                (fragment.j as PagedListAdapter<Any, *>).submitList(list)
            }
            else -> {
                val fragment = target as VideoModuleEditFragment
                val route = value as String
                // The route is passed to k only when x and x.s() are both non-null. Otherwise it
                // is dropped without any log.
                if (fragment.x != null && fragment.x.s() != null) {
                    fragment.x.s().k(route)
                }
            }
        }
    }
}
