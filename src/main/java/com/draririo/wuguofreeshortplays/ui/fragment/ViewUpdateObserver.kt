/*
 * Applies LiveData updates to one of eight screens, chosen by the kind fixed at construction. Both
 * the target and each emitted value are cast according to kind, so a mismatched pair throws
 * ClassCastException on the first update. Kind 0 feeds a drama list to IcpDramaFrament. Kinds 1 to
 * 6 and the default branch act on video-editor activities and fragments.
 */
package com.draririo.wuguofreeshortplays.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bytedance.sdk.djx.model.DJXDrama
import com.huawei.hms.videoeditor.sdk.util.EditorLog
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.fragment.StickerPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextFlowerFragment
import com.huawei.hms.videoeditor.ui.mediaexport.fragment.ExportSuccessFragment
import com.huawei.hms.videoeditor.ui.template.module.TemplateHomeFragment
import com.huawei.hms.videoeditorkit.sdkdemo.R

class ViewUpdateObserver(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as IcpDramaFrament
                val list = value as List<DJXDrama>?
                val adapter = fragment.mViewBinding.rvIcpDrama.adapter as CommonAdapter<DJXDrama>
                adapter.submitList(list)
                // A null list and an empty list both show the empty label; a list of three dramas
                // hides it.
                fragment.mViewBinding.tvEmpty.setVisibility(if (list != null && list.isNotEmpty()) View.GONE else View.VISIBLE)
            }

            1 -> {
                val activity = target as VideoClipsActivity
                val progress = value as Long
                // The seek happens only when the emitted position differs from I0. If w0 is null,
                // the update is dropped before seek bar or position changes.
                if (activity.I0 != progress) {
                    val videoOperator = activity.w0 ?: return
                    videoOperator.b(progress)
                    activity.R0.m.setVideoSeekBar(progress)
                }
            }

            2 -> {
                val fragment = target as SoundEffectFragment
                val hasData = value as Boolean
                // This acts only when the value is true and d_3 is false.
                if (hasData && !fragment.d_3) {

                    fragment.g.onBackPressed()

                }

            }

            3 -> {
                val fragment = target as GeneralSpeedFragment
                val isMake = value as Boolean
                fragment.D = isMake
            }

            4 -> {
                val fragment = target as StickerPanelFragment
                val type = value as Int
                // Type 0 shows result_illegal only when x is null or empty. Type 1 always shows
                // result_empty and calls u.a(). Any other type changes nothing.
                if (type == 0) {
                    if (fragment.x.isNullOrEmpty()) {
                        fragment.s.text = fragment.getString(R.string.result_illegal)
                        fragment.r.visibility = View.VISIBLE
                        fragment.t.visibility = View.GONE
                    }
                } else if (type == 1) {
                    EditorLog.info("No data.")
                    fragment.s.text = fragment.getString(R.string.result_empty)
                    fragment.r.visibility = View.VISIBLE
                    fragment.t.visibility = View.GONE
                    fragment.u.a()
                }
            }

            5 -> {
                val fragment = target as EditTextFlowerFragment
                val state = value as Boolean
                // O("") always runs first. Then, if u.s is not -1, it is reset to -1, and the
                // previously marked row is refreshed through notifyItemChanged.
                fragment.O("")
                if (fragment.u.s != -1) {
                    val index = fragment.u.s
                    fragment.u.s = -1
                    fragment.u.notifyItemChanged(index)
                }
            }

            6 -> {
                val fragment = target as ExportSuccessFragment
                val hidden = value as Boolean
                // True hides m, and false shows it.
                fragment.m.setVisibility(if (hidden) View.GONE else View.VISIBLE)
            }

            else -> {
                val fragment = target as TemplateHomeFragment
                // This branch covers every kind other than 0 through 6. A null message is passed
                // straight to t's text.
                val message = value as String?
                fragment.s.visibility = View.VISIBLE
                fragment.u.visibility = View.GONE
                fragment.t.text = message
            }
        }
    }
}
