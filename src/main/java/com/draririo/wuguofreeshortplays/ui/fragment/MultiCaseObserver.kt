/*
 * Single LiveData observer class shared by several unrelated screens: the constructor's kind picks
 * the branch that handles each value and the type that target is cast to. Kinds 0 to 7 each expect
 * their own target and value types, and every other kind treats target as PickPictureFragment, so
 * a target of the wrong type fails with a ClassCastException on the first delivery. Depending on
 * the branch, the value is copied into view-model LiveData, fed to a list adapter, used to show a
 * progress dialog and start tracking detection on a video asset, or applied as a hair or filter
 * material to the editor.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.app.Dialog
import android.graphics.Point
import android.text.TextUtils
import android.view.View
import androidx.camera.core.j1_2
import androidx.lifecycle.Observer
import androidx.paging.DataSource
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.draririo.wuguofreeshortplays.data.bean.M3UEntry
import com.draririo.wuguofreeshortplays.databinding.FragmentChannelVerticalListBinding
import com.draririo.wuguofreeshortplays.ui.tv.ChannelVerticalListFragment
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.adapter.AiHairAdapter
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterItemAdapter
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterPanelViewModel
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextAnimateFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment
import com.huawei.hms.videoeditor.ui.mediapick.fragment.PickPictureFragment
import com.huawei.hms.videoeditor.ui.mediapick.viewmodel.PickPictureViewModel
import com.huawei.hms.videoeditorkit.sdkdemo.R
import dialog.LoadingDialog
import app.widget.EditorHolder
import ai.tasks.DaldaViaCallback
import material.EffectEntry
import material.ItemUpdateEvent
import material.MaterialInfo
import tracking.HumanTrackingResultHandler
import videoclips.DialogCancelListener
import videoclips.TrackingResultListener

/**
 * Both target and kind are fixed at construction, so each instance serves one screen and one value
 * type for its whole life.
 */
@Suppress("ASSIGNED_VALUE_IS_NEVER_READ")
class MultiCaseObserver(
    private val target: Any,
    private val kind: kotlin.Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (kind) {
            // Copies the observed Boolean into MineFragment's switchState; a null value is stored
            // as null, not as false.
            0 -> {
                val fragment = target as MineFragment
                fragment.mineViewModel().switchState.value = it as Boolean?
            }

            // Submits the channel list to rvChannel's CommonAdapter, then posts j1_2(fragment, 1)
            // to the RecyclerView so it runs on the UI thread after this callback returns.
            1 -> {
                val fragment = target as ChannelVerticalListFragment
                val list = it as List<M3UEntry>?
                val adapter = (fragment.mViewBinding as FragmentChannelVerticalListBinding).rvChannel
                    .adapter as CommonAdapter<M3UEntry>
                adapter.submitList(list)
                (fragment.mViewBinding as FragmentChannelVerticalListBinding).rvChannel.post(j1_2(fragment, 1))
            }

            // Forwards the time to p0.m, and also forwards u0.c to p0.n when u0 is set. Because
            // both use postValue, this works from any thread, and only the latest posted value
            // reaches observers if several arrive before the main thread runs.
            2 -> {
                val activity = target as AudioClipsActivity
                val time = it as Long?
                activity.p0.m.postValue(time)
                val span = activity.u0
                if (span != null) {
                    activity.p0.n.postValue(span.c)
                }
            }

            3 -> {
                val activity = target as VideoClipsActivity
                val state = it as Int
                // State -1 is ignored, and it is also the value this branch posts to z0.o when it
                // finishes.
                if (state != -1) {
                    // The loading dialog is built on first use and kept in activity.d1, so later
                    // states reuse it along with its action and cancel listeners.
                    if (activity.d1 == null) {
                        val newDialog = LoadingDialog(activity, activity.getString(R.string.people_tracking))
                        activity.d1 = newDialog
                        newDialog.actionListener = androidx.camera.camera2.interop.d(activity, 6)
                        newDialog.setOnCancelListener(DialogCancelListener(activity))
                    }
                    val dialog: Dialog = activity.d1
                    val windowManager = activity.windowManager
                    // The window attributes are read only after show(), and the width comes from
                    // defaultDisplay.getSize; a display reporting 1080 by 2340 gives a dialog 1080
                    // pixels wide.
                    dialog.show()
                    val defaultDisplay = windowManager.defaultDisplay
                    val attributes = dialog.window!!.attributes
                    val point = Point()
                    defaultDisplay.getSize(point)
                    attributes.width = point.x * 1
                    dialog.window!!.attributes = attributes
                    // These are applied again for every non-idle state, including when an existing
                    // dialog is reused.
                    activity.d1.progressLayout.visibility = View.VISIBLE
                    activity.d1.setCancelable(true)

                    val viewModel = activity.z0
                    val listener = TrackingResultListener(activity)
                    // The asset chosen depends on the state code: 101220 searches the timeline's
                    // first lane, 201119 and 207119 take viewModel.p, and any other code leaves it
                    // null, so no detection starts but the dialog is still shown and the state is
                    // still reset.
                    var trackedAsset: Any? = null
                    if (state == 101220) {
                        val holder = EditorHolder.Instance.INSTANCE
                        val line = holder.getTimeLine()
                        // With no timeline, nothing is tracked.
                        if (line != null) {
                            val time = line.c_3
                            val lane = holder.getFirstLane()
                            // A linear scan runs when there is no lane or when the timeline's c_3
                            // differs from lane.b; otherwise lane.m receives the lane's last
                            // index.
                            if (lane == null || time != lane.b) {
                                // Find the asset of the video lane that covers the current time
                                var index = 0
                                // Each pass fetches the first lane again and uses an empty list
                                // when it is null, so a missing lane ends the loop at once with no
                                // asset.
                                while (true) {
                                    val lane1 = holder.getFirstLane()
                                    if (index >= (if (lane1 == null) ArrayList<HVEAsset>() else lane1.e_3).size) {
                                        break
                                    }
                                    val lane2 = holder.getFirstLane()
                                    val asset = (if (lane2 == null) ArrayList<HVEAsset>() else lane2.e_3)[index] as HVEAsset
                                    // Ranges are half-open and the first match wins: with a_6 = 0
                                    // and b_5 = 5000, a time of 4999 matches this asset and a time
                                    // of 5000 moves on to the next one.
                                    if (time >= asset.a_6 && time < asset.b_5) {
                                        trackedAsset = asset
                                        break
                                    }
                                    index++
                                }
                            } else {
                                trackedAsset = lane.m(lane.e_3.size - 1)
                            }
                        }
                    } else if (state == 201119 || state == 207119) {
                        trackedAsset = viewModel.p
                    }
                    // Only assets of type com.huawei.hms.videoeditor.sdk.asset.c start detection;
                    // assets of other types found above are skipped.
                    if (trackedAsset != null && trackedAsset is com.huawei.hms.videoeditor.sdk.asset.c) {
                        val asset = trackedAsset
                        val handler = HumanTrackingResultHandler(listener)
                        // Any Throwable from this block is only logged, so the dialog stays
                        // visible and z0.o is still reset below.
                        try {
                            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("enter daldaViaDetect")
                            // The start time taken here goes to DaldaViaCallback together with the
                            // asset and the handler that wraps the listener.
                            val currentTimeMillis = System.currentTimeMillis()
                            if (asset.M0 == null) {
                                com.huawei.hms.videoeditor.sdk.util.EditorLog.info("daldaViaDetect daldaViaEngine is null")
                            } else {
                                val start = asset.n(asset.a_6, asset.n)
                                val end = asset.n(asset.b_5, asset.n)
                                val engine = asset.M0
                                val trackingState = engine.e_3
                                if (trackingState != null) {
                                    trackingState.a = true
                                }
                                engine.c(asset.h, start, end, DaldaViaCallback(asset, handler, currentTimeMillis))
                            }
                        } catch (e: Throwable) {
                            com.huawei.hms.videoeditor.sdk.util.EditorLog.error(e.message)
                        }
                    }
                    // The state returns to -1 after every non-idle value, whether detection
                    // started, was skipped or threw.
                    activity.z0.o.postValue(-1)
                }
            }

            // Applies a material update event to AiHairFragment; the event's contentId is removed
            // from w.q before the staleness check, so the removal happens even for events that are
            // rejected.
            4 -> {
                val fragment = target as AiHairFragment
                val event = it as ItemUpdateEvent
                val adapter: AiHairAdapter = fragment.w
                adapter.q.remove(event.contentId)
                val position = event.position
                // The event is skipped when position is negative, when listIndex is past the end
                // of v, or when the item at listIndex no longer has the event's contentId.
                if (position >= 0 && event.listIndex < fragment.v.size &&
                    event.contentId == (fragment.v[event.listIndex] as MaterialInfo).contentId
                ) {
                    fragment.t.isSelected = false
                    fragment.w.p = position
                    val material = event.material
                    fragment.G = material
                    // With a null material, only w.p and G change, and the list and views stay as
                    // they were.
                    if (material != null) {
                        fragment.v.set(event.listIndex, material)
                        fragment.w.notifyDataSetChanged()
                        fragment.t.isSelected = false
                        fragment.r.visibility = View.INVISIBLE
                        fragment.o.visibility = View.VISIBLE
                        // fragment.p is made visible only when D is an IMAGE asset, but
                        // setProgress(80) runs either way, so F is 80 when O is called.
                        if (fragment.D.type == HVEAsset.HVEAssetType.IMAGE) {
                            fragment.p.visibility = View.VISIBLE
                        }
                        fragment.p.setProgress(80)
                        if (position == fragment.w.p) {
                            val current = fragment.G
                            val name = current.name
                            fragment.E = current.localPath
                            // O runs only when both the material's name and E are non-empty;
                            // TextUtils.isEmpty counts null as empty.
                            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(fragment.E)) {
                                fragment.F = fragment.p.getProgress()
                                fragment.O(fragment.F, fragment.E, false)
                            }
                        }
                    }
                }
            }

            // Applies the same contentId check as kind 4 to FilterPanelFragment, using list A and
            // adapter B.
            5 -> {
                val fragment = target as FilterPanelFragment
                val event = it as ItemUpdateEvent
                val adapter: FilterItemAdapter = fragment.B
                adapter.q.remove(event.contentId)
                val position = event.position
                if (position >= 0 && event.listIndex < fragment.A.size &&
                    event.contentId == (fragment.A[event.listIndex] as MaterialInfo).contentId
                ) {
                    fragment.C.isSelected = false
                    fragment.B.p = position
                    fragment.A.set(event.listIndex, event.material)
                    fragment.z = event.material
                    fragment.B.notifyDataSetChanged()
                    if (position == fragment.B.p) {
                        // H takes the strength D as a fraction, so D = 80 gives H = 0.8.
                        fragment.o.setProgress(fragment.D)
                        fragment.o.invalidate()
                        val material = event.material
                        fragment.E = material.localPath
                        fragment.F = material.name
                        fragment.G = material.contentId
                        fragment.H = fragment.D / 100.0f
                        // Slot 0 of M can supply an existing effect, and slot 1 supplies O and P
                        // from its effect's i() and l(); when slot 1 is empty, both are 0.
                        var effect: HVEEffect? = null
                        if (fragment.M.get(0) != null) {
                            effect = (fragment.M.get(0) as EffectEntry).effect
                        }
                        if (fragment.M.get(1) != null) {
                            fragment.O = (fragment.M.get(1) as EffectEntry).effect.i()
                            fragment.P = (fragment.M.get(1) as EffectEntry).effect.l()
                        } else {
                            fragment.O = 0L
                            fragment.P = 0L
                        }
                        if (!TextUtils.isEmpty(fragment.E)) {
                            fragment.K = false
                            // FilterPanelViewModel.g receives the slot-0 effect only when one
                            // exists and L is false; otherwise e is called with t, v, N, O, P and
                            // L.
                            val newEffect: HVEEffect? = if (effect != null && !fragment.L) {
                                FilterPanelViewModel.g(
                                    fragment.t, effect, fragment.F, fragment.E, fragment.G, fragment.H
                                )
                            } else {
                                FilterPanelViewModel.e(
                                    fragment.t, fragment.v, fragment.N, fragment.F, fragment.E, fragment.G,
                                    fragment.H, fragment.O, fragment.P, false, fragment.L
                                )
                            }
                            // A non-null result replaces slot 0 with a new EffectEntry built from
                            // F, E, G, the effect, its i() and l(), and its FILTER_STRENTH_KEY
                            // value, so a later event with L false passes that effect to g.
                            if (newEffect != null) {
                                fragment.M.put(
                                    0,
                                    EffectEntry(
                                        fragment.F, fragment.E, fragment.G, newEffect, newEffect.i(), newEffect.l(),
                                        newEffect.A("FILTER_STRENTH_KEY")
                                    )
                                )
                            }
                            // O(true) runs whenever E is non-empty, even if neither call returned
                            // an effect.
                            fragment.O(true)
                        }
                    }
                }
            }

            // The value must be a non-null Boolean; s.a() runs first, and then the flag is stored
            // in A.
            6 -> {
                val fragment = target as EditTextAnimateFragment
                fragment.s.a()
                fragment.A = it as Boolean
            }

            7 -> {
                val fragment = target as EditTextStyleFragment
                // Null or empty text leaves i, h, j and C unchanged; only non-empty text sets i
                // and shows h.
                val text = it as String?
                if (!TextUtils.isEmpty(text)) {
                    fragment.i.setText(text)
                    fragment.h.visibility = View.VISIBLE
                    fragment.j.a()
                    fragment.C = true
                }
            }

            else -> {
                // Every kind outside 0 to 7 arrives here with a type code. Only a code different
                // from k.q is stored, and then k.l is invalidated so paging builds a new
                // DataSource; the same code again does nothing, and a null k.l is skipped.
                val fragment = target as PickPictureFragment
                val type = it as Int
                val viewModel: PickPictureViewModel = fragment.k
                if (type != viewModel.q) {
                    viewModel.q = type
                    val dataSource: DataSource<*, *>? = fragment.k.l
                    dataSource?.invalidate()
                }
            }
        }
    }
}
