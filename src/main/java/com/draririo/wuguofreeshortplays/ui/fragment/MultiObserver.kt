/*
 * Routes LiveData values to one of several editor screens or views. The integer fixed at
 * construction decides both how the untyped target is cast and how the value is read. Every branch
 * casts without checking, so a mismatched target or value throws ClassCastException when the first
 * change arrives. Most branches update list data, adapters or view visibility on the target. A few
 * post follow-up work to a view's message queue or push values into view-model LiveData.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent
import com.huawei.hms.audioeditor.ui.R
import com.huawei.hms.audioeditor.ui.common.adapter.comment.RViewHolder
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectItemFragment
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.activity.CreateFilterActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.fragment.StickerAnimationPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment
import content.ItemUpdateEvent
import content.MaterialInfo
import logging.AppLogger
import materials.model.TypedContent
import progress.DownloadProgressEvent
import text.ModelVersionProvider2
import app.media.ToastUtil
import app.waveform.VolumeTrackView

import java.util.regex.Pattern

// Shared observer; caseId selects which target and handler the value goes to.
class MultiObserver(private val target: Any, private val caseId: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseId) {
            // The target is called as a plain callback, just as in FunctionObserver.
            0 -> (target as (value: Any?) -> Unit).invoke(value)
            1 -> {
                target as SoundEffectItemFragment
                val progressEvent = value as DownloadProgressEvent
                AppLogger.log(ModelVersionProvider2.builder("progress:").append(progressEvent.progress).toString())
                // The position must be non-negative and dataPosition must be below the size of
                // target.x before the item is read.
                if (progressEvent.position >= 0 && progressEvent.dataPosition < target.x.size) {
                    val materialsCutContent = target.x[progressEvent.dataPosition] as MaterialsCutContent
                    // The event is applied only when its contentId matches the item now at that
                    // data position; otherwise it is dropped.
                    if (progressEvent.contentId == materialsCutContent.p()) {
                        // A row that is not laid out has no holder, so the update is skipped and
                        // nothing is kept for later.
                        val viewHolder = target.p.findViewHolderForAdapterPosition(progressEvent.position) as RViewHolder?
                        if (viewHolder == null) {
                            return
                        }
                        val progressBar = viewHolder.itemView.findViewById<ProgressBar>(R.id.progress_bar)
                        val progressView = viewHolder.itemView.findViewById<TextView>(R.id.progress_value_text)
                        val loadingView = viewHolder.itemView.findViewById<ProgressBar>(R.id.progress_bar_cycle)
                        // 0 shows the bar and the percentage, and 100 hides both. Any other value,
                        // for example 42, hides the spinner, sets the bar to 42 and shows "42%". 0
                        // and 100 leave the spinner as it is.
                        if (progressEvent.progress == 0) {
                            progressBar.visibility = View.VISIBLE
                            progressView.visibility = View.VISIBLE
                        } else if (progressEvent.progress == 100) {
                            progressView.visibility = View.GONE
                            progressBar.visibility = View.GONE
                        } else {
                            loadingView.visibility = View.GONE
                            progressView.visibility = View.VISIBLE
                            progressBar.progress = progressEvent.progress
                            progressView.text = "${progressEvent.progress}%"
                            progressBar.visibility = View.VISIBLE
                        }
                    }
                }
            }
            2 -> {
                target as EditPreviewFragment
                val videoDuration = value as Long
                val timelineView = target.timelineView
                if (videoDuration > 0L) {
                    // Repeating the same positive duration does nothing; only a change copies the
                    // mode and posts a refresh.
                    if (timelineView.duration != videoDuration) {
                        timelineView.duration = videoDuration
                        val liveData = timelineView.viewModel.mode
                        // The mode is copied only when both the LiveData and its value are
                        // non-null; otherwise the timeline keeps its current mode.
                        if (liveData != null && liveData.value != null) {
                            timelineView.mode = timelineView.viewModel.mode.value as Int
                        }
                        // Posting puts the runnable on the view's queue, so it runs after the new
                        // duration and mode are set.
                        timelineView.post(androidx.camera.camera2.internal.d(timelineView, 5))
                    }
                }
                // Zero resets the play position and posts 0L. Negative durations match neither branch and are
                // ignored.
                if (videoDuration == 0L) {
                    val editorViewModel = target.viewModel
                    editorViewModel.lastPosition = 0L
                    editorViewModel.q.postValue(0L)
                }
            }
            3 -> {
                target as VolumeTrackView
                val zoom = value as Int
                target.zoom = zoom
                // The zoom is set first, so the posted runnable sees the new value when it runs.
                target.post(androidx.camera.video.e0_2(target, 3))
            }
            4 -> {
                target as com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectItemFragment
                val updateEvent = value as ItemUpdateEvent
                com.huawei.hms.videoeditor.sdk.util.EditorLog.info("success:${updateEvent.content.localPath}")
                // The id is removed from target.w.p before the bounds check, so this happens even
                // when the event is then dropped.
                target.w.p.remove(updateEvent.contentId)
                if (updateEvent.position >= 0 && updateEvent.dataPosition < target.x.size) {
                    val tabInfo = target.x[updateEvent.dataPosition] as MaterialInfo
                    if (updateEvent.contentId == tabInfo.id) {
                        // The item is replaced with the event's content and the whole adapter is
                        // refreshed. If the event's position equals target.w.q, P also receives
                        // the new content.
                        target.x[updateEvent.dataPosition] = updateEvent.content
                        target.w.notifyDataSetChanged()
                        if (updateEvent.position == target.w.q) {
                            target.P(updateEvent.dataPosition, updateEvent.content)
                        }
                    }
                }
            }
            5 -> {
                target as EffectPanelFragment
                // A null effect ends the handling; otherwise its n field is passed to f_3.L.
                val effect = value as HVEEffect?
                if (effect == null) {
                    return
                }
                target.f_3.L(effect.n)
            }
            6 -> {
                target as CreateFilterActivity
                val paths = value as List<String?>
                // Paths are appended without clearing A0, so each emission adds to what earlier
                // ones left.
                target.A0.addAll(paths)
            }
            7 -> {
                target as CanvasBackgroundFragment
                val list = value as List<TypedContent>
                // An empty list changes nothing. Otherwise the items are appended to A, P is
                // shown, and the first item is passed with T to n.e.
                if (list.size > 0) {
                    target.A.addAll(list)
                    target.P.visibility = View.VISIBLE
                    target.n.e(list[0] as TypedContent, target.T)
                }
            }
            8 -> {
                target as MaskEffectFragment
                val maskName = value as String?
                if (!TextUtils.isEmpty(maskName) && target.y.size == 0) {
                    target.u.visibility = View.GONE
                    target.u.a()
                    target.w.text = maskName
                    target.v.visibility = View.VISIBLE
                    target.l.visibility = View.INVISIBLE
                    target.s.visibility = View.INVISIBLE
                    target.m.p = -1
                    target.y.clear()
                    target.m.notifyDataSetChanged()
                }
            }
            9 -> {
                target as StickerAnimationPanelFragment
                val eventData = value as ItemUpdateEvent
                // States other than 2, 3 and 4 do nothing.
                when (eventData.state) {
                    // State 3 drops the id from adapter.j and swaps in the new content when the
                    // index and id match. It then refreshes previousPosition, unless that is -1,
                    // and the index itself.
                    3 -> {
                        val adapter = target.z
                        adapter.j.remove(eventData.contentId)
                        val index = eventData.dataPosition
                        if (index >= 0 && index < target.o.size) {
                            val materialInfo = target.o[index] as MaterialInfo
                            if (eventData.contentId == materialInfo.id) {
                                target.o[index] = eventData.content
                                if (eventData.previousPosition != -1) {
                                    target.z.notifyItemChanged(eventData.previousPosition)
                                }
                                target.z.notifyItemChanged(index)
                            }
                        }
                        // The toast is outside the bounds check, so in state 3 it shows even when
                        // no item was replaced.
                        ToastUtil.make(
                            target.g,
                            target.getString(com.huawei.hms.videoeditorkit.sdkdemo.R.string.result_illegal),
                            0
                        )
                        ToastUtil.show()
                    }
                    // State 2 shows no toast. After the replacement, if the index equals z.k, the
                    // updated item is posted to A.t.
                    2 -> {
                        val adapter = target.z
                        adapter.j.remove(eventData.contentId)
                        val index = eventData.dataPosition
                        if (index >= 0 && index < target.o.size) {
                            val materialInfo = target.o[index] as MaterialInfo
                            if (eventData.contentId == materialInfo.id) {
                                target.o[index] = eventData.content
                                target.z.notifyItemChanged(index)
                                if (index == target.z.k) {
                                    val materialInfo = target.o[index] as MaterialInfo
                                    target.A.t.postValue(materialInfo)
                                }
                            }
                        }
                    }
                    4 -> {
                        val pattern: Pattern = com.huawei.hms.videoeditor.sdk.util.EditorLog.PLACEHOLDER
                    }
                }
            }
            // A null Boolean is stored as is.
            10 -> (target as EditTextStyleFragment).x = value as Boolean?
            else -> {
                target as com.huawei.hms.videoeditor.ui.mediaeditor.trackview.fragment.EditPreviewFragment
                val scrollable = value as Boolean?
                target.p = scrollable
            }
        }
    }
}
