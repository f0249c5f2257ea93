/*
 * A single Observer whose kind picks the branch that runs on each change. Kinds 0 to 8 each cast
 * target and value to a fixed pair of types, and any other kind treats target as a
 * VideoModulePickFragment. If kind doesn't match the actual target or value types, the first
 * change fails with a ClassCastException. Each branch reads and updates only fields of its own
 * target.
 */
package com.draririo.wuguofreeshortplays.ui.activity

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bytedance.sdk.djx.DJXSdk
import com.draririo.wuguofreeshortplays.viewmodel.AuditTheaterViewModel
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioReduceNoisePanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.aihair.fragment.AiHairFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.animation.videoanimation.fragment.AnimationPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.effect.fragment.EffectItemFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextFlowerFragment
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePickFragment
import com.huawei.hms.videoeditorkit.sdkdemo.R
import app.device2.CommonUtils
import materials.model.TypedContent
import drama.DramaListCallback
import material.ItemUpdateEvent
import material.MaterialInfo
import media.SizeUtil
import app.media.ToastUtil
import tab.TabItem

class SwitchObserver(private val target: Any?, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Only true requests the dramas listed in the view model's dramaIds; false does
                // nothing.
                value as Boolean
                target as AuditTheaterFragment
                if (value) {
                    val model = target.getViewModel() as AuditTheaterViewModel
                    DJXSdk.service().requestDrama(model.dramaIds, DramaListCallback(model))
                }
            }

            1 -> {
                val audioClassifyList = value as List<Nothing>
                target as AudioReduceNoisePanelFragment
                // The list is filled only while it is empty, so later emissions don't append
                // duplicates, but the adapter is still notified every time.
                if (target.s.i == null) {
                    target.s.i = ArrayList()
                }
                if (target.s.i.isEmpty()) {
                    target.s.i.addAll(audioClassifyList)
                }
                target.s.notifyDataSetChanged()
            }
            2 -> {
                val result = value as String?
                target as VideoClipsActivity
                // When T0 is null, this returns before the toast, so nothing is shown.
                if (target.T0 == null) {
                    return
                }
                ToastUtil.showText(target, result)
                // Whenever T0 is non-null, the toast is shown. target.y0.G runs only when result
                // is exactly one of the three reverse strings, so a blank or any other message
                // stops after the toast.
                if (target.y0 == null || CommonUtils.isBlank(result)
                    || !(result == target.getString(R.string.reverse_success)
                            || result == target.getString(R.string.reverse_cancel)
                            || result == target.getString(R.string.reverse_fail))
                ) {
                    return
                }
                target.y0.G(target.I0)
            }
            3 -> {
                value as String?
                target as AiHairFragment
                // A non-empty value does nothing. A null or empty value resets the list and views,
                // and the view reset runs only when x is 0.
                if (TextUtils.isEmpty(value)) {
                    target.q.a()
                    ToastUtil.makeText(target.h, target.h.getString(R.string.result_empty), Toast.LENGTH_SHORT)
                    ToastUtil.show()
                    if (target.x == 0) {
                        target.w.p = -1
                        target.v.clear()
                        target.n.visibility = View.VISIBLE
                        target.r.visibility = View.INVISIBLE
                        target.o.visibility = View.INVISIBLE
                        target.p.visibility = View.INVISIBLE
                        target.t.isSelected = true
                    }
                    target.w.notifyDataSetChanged()
                }
            }
            4 -> {
                target as AnimationPanelFragment
                val types = value as List<TypedContent?>?
                if (types.isNullOrEmpty()) {
                    return
                }
                target.l.clear()
                target.l.addAll(types)
                val data = ArrayList<TabItem>()
                for (type in types) {
                    data.add(
                        TabItem(
                            type?.columnName,
                            true,
                            ContextCompat.getColor(
                                target.g,
                                R.color.tab_text_default_color
                            ),
                            ContextCompat.getColor(target.g, R.color.tab_text_tint_color),
                            SizeUtil.dp2px(15f, target.g),
                            SizeUtil.dp2px(15f, target.g)
                        )
                    )
                }
                target.p.d(data)
                target.s.a()
                // data has one entry per type, so C must be below types.size or this throws.
                target.p.e(data[target.C])
            }
            5 -> {
                target as SoundEffectFragment
                val materialInfo = value as MaterialInfo
                // The callback is posted 100 ms later on the main looper, after onBackPressed has
                // returned.
                target.g.onBackPressed()
                Handler(Looper.getMainLooper()).postDelayed({
                    SoundEffectFragment.w.callback.onFileAddClick(materialInfo)
                }, 100)
            }
            6 -> {
                val updateEvent = value as ItemUpdateEvent
                target as EffectItemFragment
                // Only states 2 and 3 are handled; any other state leaves everything unchanged.
                when (updateEvent.state) {
                    2 -> {
                        target.m.p.remove(updateEvent.contentId)
                        // The item is replaced only when position is in range and the item there
                        // still has the same contentId. If the item moved or is gone, the event
                        // only removes contentId from m.p.
                        if (updateEvent.position in target.u.indices && (updateEvent.contentId == (target.u[updateEvent.position] as MaterialInfo).contentId)) {
                            target.u[updateEvent.position] = updateEvent.info
                            target.m.notifyItemChanged(updateEvent.position)
                            // The new info is posted only when the updated position equals m.t.
                            if (updateEvent.position == target.m.t) {
                                target.r.n.postValue(target.u[updateEvent.position] as MaterialInfo)
                            }
                        }
                    }
                    3 -> {
                        target.m.p.remove(updateEvent.contentId)
                        if (updateEvent.position in target.u.indices && (updateEvent.contentId == (target.u[updateEvent.position] as MaterialInfo).contentId)) {
                            target.u[updateEvent.position] = updateEvent.info
                            // oldPosition -1 skips the extra refresh; for example, oldPosition 4
                            // with position 7 refreshes both rows.
                            if (updateEvent.oldPosition != -1) {
                                target.m.notifyItemChanged(updateEvent.oldPosition)
                            }
                            target.m.notifyItemChanged(updateEvent.position)
                        }
                        // The toast shows for every state 3 event, even when the position check
                        // above fails.
                        ToastUtil.makeText(target.g, target.getString(R.string.result_illegal), Toast.LENGTH_SHORT)
                        ToastUtil.show()
                    }
                }
            }
            7 -> {
                value as Boolean
                target as EditPanelFragment
                if (value && !target.d_3) {
                    target.g.onBackPressed()
                }
            }
            8 -> {
                value as String?
                target as EditTextFlowerFragment
                // value is passed on unchanged, null included.
                target.A.m.postValue(value)
            }
            else -> {
                // Reached by every kind outside 0 to 8, for example 9 or -1.
                target as VideoModulePickFragment
                val obj = value as List<Nothing>
                // W always grows. V is replaced by all of W only when Z is true and V is non-null;
                // otherwise the adapter isn't notified.
                target.W.addAll(obj)
                if (target.Z && target.V != null) {
                    target.V.clear()
                    target.V.addAll(target.W)
                    target.U.notifyDataSetChanged()
                }
            }
        }
    }
}
