/*
 * Maps each observed value to one of ten branches picked by the constructor's kind, casting target
 * to the matching host and updating its flags, views or adapter. Target and kind must agree, or
 * the cast in onChanged throws. Branches 6 and 8 take an ItemUpdateEvent, remove its uuid from a
 * pending set and show a toast. The other branches copy one value into the host or toggle its
 * views, and the default branch replaces an adapter's whole item list.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectItemFragment
import com.huawei.hms.videoeditor.sdk.util.EditorLog
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.aifilter.activity.CreateFilterActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.MaskEffectFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.TransitionPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.fragment.StickerAnimationPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.adapter.ImageTrackRecyclerViewAdapter
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.fragment.EditPreviewFragment
import com.huawei.hms.videoeditorkit.sdkdemo.R
import layout.LayoutMath
import material.ItemUpdateEvent
import app.media.ToastUtil
import java.util.Locale

/**
 * Kind is fixed at construction, so one instance always feeds the same branch.
 */
class ObserverRouter(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {

    /**
     * Kinds 0, 1, 2 and 7 accept a null value; every other branch casts value to a non-null type
     * and throws on null.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // 0: TheaterFragment
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val fn = target as Function1<Any?, Unit>
                // The target itself is the callback and gets the value unchanged.
                fn.invoke(value)
            }
            // 1: AudioClipsActivity
            1 -> {
                val host = target as AudioClipsActivity
                // L0 becomes true only for a non-null list with at least one item, and w0 is
                // enabled or disabled to match.
                val list = value as List<*>?
                host.L0 = list != null && list.size > 0
                host.w0.isEnabled = host.L0
            }
            // 2: SoundEffectItemFragment
            2 -> {
                (target as SoundEffectItemFragment).u = value as Boolean?
            }
            // 3: EffectPanelFragment
            3 -> {
                val host = target as EffectPanelFragment
                val state = value as Int
                // State 0 shows the result_illegal message only when w is null or empty, so
                // effects that are already loaded stay visible; state 1 shows the empty message
                // and calls t.a(); other values change nothing.
                if (state == 0) {
                    if (host.w != null && host.w!!.isNotEmpty()) {
                        return
                    }
                    host.r.text = host.getString(R.string.result_illegal)
                    host.q.visibility = View.VISIBLE
                    host.s.visibility = View.GONE
                } else if (state == 1) {
                    EditorLog.info("No data.")
                    host.s.visibility = View.GONE
                    host.r.text = host.getString(R.string.result_empty)
                    host.q.visibility = View.VISIBLE
                    host.t.a()
                }
            }
            // 4: CreateFilterActivity
            4 -> {
                val host = target as CreateFilterActivity
                val color = value as String
                // With u0 null the colour is dropped; otherwise it is stored in o, and l is
                // redrawn if present.
                host.u0?.let { vm ->
                    vm.o = color
                    vm.l?.invalidate()
                }
            }
            // 5: MaskEffectFragment
            5 -> {
                val host = target as MaskEffectFragment
                val visible = value as Boolean
                // Navigates back only when the value is true and d_3 is false.
                if (visible && !host.d_3) {
                    host.g.onBackPressed()
                }
            }
            // 6: TransitionPanelFragment
            6 -> {
                val host = target as TransitionPanelFragment
                val event = value as ItemUpdateEvent
                // The uuid leaves t's pending set and m is set to true before the toast is built.
                host.t.j.remove(event.uuid)
                host.t.m = true
                val activity = host.g
                val name = event.content.name
                // Locale.ROOT keeps the formatting independent of the device locale; the
                // placeholder is filled with 0.
                val msg = String.format(
                    Locale.ROOT,
                    host.g.resources.getString(R.string.download_failed),
                    0
                )
                // The material name is prefixed as plain text, and only the formatted message is
                // coloured red.
                ToastUtil.makeText(activity, name + LayoutMath.colorize(host.g.resources.getColor(android.R.color.holo_red_light), msg), Toast.LENGTH_SHORT)
                ToastUtil.show()
            }
            // 7: StickerAnimationPanelFragment
            7 -> {
                val host = target as StickerAnimationPanelFragment
                // u.a() runs before B is stored, and a null value is stored as it is.
                val enabled = value as Boolean?
                host.u.a()
                host.B = enabled
            }
            // 8: EditTextStyleFragment
            8 -> {
                val host = target as EditTextStyleFragment
                val event = value as ItemUpdateEvent
                host.r.p.remove(event.uuid)
                // The row is replaced only if both positions are non-negative, position lies
                // inside q and that slot holds the same uuid; the adapter is then refreshed at
                // adapterPosition, which may differ from position.
                if (event.adapterPosition >= 0 && event.position >= 0 && event.position < host.q.size && event.uuid == host.q[event.position].uuid) {
                    host.q[event.position] = event.content
                    host.r.notifyItemChanged(event.adapterPosition)
                }
                // Shown on every event, whether or not a row matched.
                ToastUtil.makeText(host.c, host.getString(R.string.result_illegal), Toast.LENGTH_SHORT)
                ToastUtil.show()
            }
            // default: EditPreviewFragment
            else -> {
                val host = target as EditPreviewFragment
                // The cast is to a non-null list, so a null value throws here.
                val list = value as List<*>
                val adapter: ImageTrackRecyclerViewAdapter = host.n
                @Suppress("UNCHECKED_CAST")
                val items = adapter.h as ArrayList<Any?>
                items.clear()
                items.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
