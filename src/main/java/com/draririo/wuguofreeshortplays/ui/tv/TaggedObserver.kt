/*
 * Handles androidx Observer callbacks for thirteen target classes, choosing the branch from the
 * integer type fixed at construction. Each branch casts both the stored target and the emitted
 * value to the classes it expects. A type paired with the wrong target or value class therefore
 * throws ClassCastException on the first emission. Branches copy the value into target fields,
 * refresh adapters or views, or show a toast. Types 0 to 11 have their own branches, and every
 * other value uses the last one.
 */
package com.draririo.wuguofreeshortplays.ui.tv

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import materials.model.TypedContent
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.draririo.wuguofreeshortplays.data.bean.M3UEntry
import com.draririo.wuguofreeshortplays.databinding.FragmentLineBinding
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.AudioMaterialSearchPanelFragment
import com.huawei.hms.audioeditor.ui.editor.panel.fragments.SoundEffectItemFragment
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MainRecyclerView
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.TransitionPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.speed.CustomCurveSpeedFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.stickeranimation.fragment.StickerAnimationPanelFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextAnimateFragment
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextStyleFragment
import com.huawei.hms.videoeditor.ui.mediapick.fragment.PickVideoFragment
import com.huawei.hms.videoeditor.ui.template.bean.MaterialData
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleEditFragment
import com.huawei.hms.videoeditorkit.sdkdemo.R
import materials.LoadUrlEvent
import helper.CollectionUtils
import material.ItemUpdateEvent
import tab.TabItem
import media.SizeUtil
import util.ScreenUtils
import app.media.ToastUtil

/**
 * Neither target nor type changes after construction, so an instance always runs one branch
 * against one object.
 */
class TaggedObserver(private val target: Any, private val type: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val it = value as List<M3UEntry>?
                val adapter = ((target as LineFragment).mViewBinding as FragmentLineBinding).rvLine.adapter
                (adapter as CommonAdapter<M3UEntry>).submitList(it)
            }

            1 -> {
                // The cast is to non-null Boolean, so a null emission throws, and the same flag is
                // written to both H0 and r0.t.
                val it = value as Boolean
                target as AudioClipsActivity
                target.H0 = it
                target.r0.t = it
            }

            2 -> {
                val it = value as String?
                target as AudioMaterialSearchPanelFragment
                // Only pageIndex 0 clears the loading state. The error layout appears only when
                // materialList is empty, and the emitted string is never read.
                if (target.pageIndex == 0) {
                    target.loadingLayout.visibility = View.GONE
                    target.loadingIndicator.a()
                    if (target.materialList.isEmpty()) {
                        target.errorLayout.visibility = View.VISIBLE
                    }
                }
            }

            3 -> {
                val it = value as Boolean
                target as SoundEffectItemFragment
                // B gets the inverse of the flag before P() runs, so P() sees the new value.
                target.B = !it
                target.P()
            }


            4 -> {
                // The non-null Double cast makes a null emission throw.
                val it = value as Double
                (target as MainRecyclerView).pixelsPerUnit = it
            }


            5 -> {
                val it = value as String?
                target as com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment.SoundEffectItemFragment
                // The views are reset only when v is 0, but the toast with the emitted text shows
                // on every emission.
                if (target.v == 0) {
                    target.l.visibility = View.GONE
                    target.m.a()
                }
                ToastUtil.makeText(target.g, it, Toast.LENGTH_SHORT)
                ToastUtil.show()
            }

            6 -> {
                val it = value as ItemUpdateEvent?
                target as TransitionPanelFragment
                // A null event only sets t.m. Otherwise the contentId is removed from t.j first,
                // then the position goes into both t.k and F.
                if (it == null) {
                    target.t.m = true
                } else {
                    target.t.j.remove(it.contentId)
                    val position = it.position
                    target.t.k = position
                    target.F = position
                    // A position of 0 or less stops after that bookkeeping. For example, position
                    // 3 refreshes the whole adapter, shows o and v, and passes the material to O
                    // with true.
                    if (position > 0) {
                        target.t.notifyDataSetChanged()
                        if (target.F == 0) {
                            target.o.visibility = View.INVISIBLE
                            target.v.visibility = View.INVISIBLE
                        } else {
                            target.o.visibility = View.VISIBLE
                            target.v.visibility = View.VISIBLE
                        }
                        target.t.m = true
                        if (position == target.t.k) {
                            target.O(it.material, true)
                        }
                    }
                }
            }

            7 -> {
                val it = value as Boolean
                target as CustomCurveSpeedFragment
                // Back navigation through g happens only for a true flag while d_3 is false.
                if (it && !target.d_3) {
                    target.g.onBackPressed()
                }
            }

            8 -> {
                val it = value as List<TypedContent>?
                target as StickerAnimationPanelFragment
                // A null or empty list leaves the tabs untouched. Otherwise m is refilled in
                // place, so holders of that list see the new contents.
                if (!it.isNullOrEmpty()) {
                    target.m.let { list ->
                        list.clear()
                        list.addAll(it)
                    }
                    val qList = ArrayList<TabItem>()
                    for (item in it) {
                        qList.add(
                            TabItem(
                                item.columnName,
                                true,
                                ContextCompat.getColor(target.g, R.color.tab_text_default_color),
                                ContextCompat.getColor(target.g, R.color.tab_text_tint_color),
                                SizeUtil.dp2px(15f, target.g),
                                SizeUtil.dp2px(15f, target.g)
                            )
                        )
                    }
                    target.q.d(qList)
                    target.u.a()
                    // target.C must index into the new list. With three entries, C must be 0, 1 or
                    // 2, or this throws IndexOutOfBoundsException.
                    target.q.e(qList[target.C])
                }
            }

            9 -> {
                val it = value as LoadUrlEvent?
                target as EditTextAnimateFragment
                if (it != null) {
                    ToastUtil.makeText(target.h, target.getString(R.string.result_illegal), Toast.LENGTH_SHORT)
                    ToastUtil.show()
                    // The old k is read before the reset, so both the previously marked row and
                    // row 0 get rebound.
                    val previous = target.w.k
                    target.w.k = 0
                    target.w.notifyItemChanged(previous)
                    target.w.notifyItemChanged(0)
                }
            }

            10 -> {
                // Unlike the other event branches, this cast is non-null, so a null emission
                // throws.
                val it = value as ItemUpdateEvent
                target as EditTextStyleFragment
                target.r.p.remove(it.contentId)
                val dataPosition = it.listIndex
                // The contentId leaves r.p regardless. The item is replaced only if listIndex is
                // in range and still holds the same contentId, so an event for a changed list is
                // dropped.
                if (dataPosition >= 0 && dataPosition < target.q.size && it.contentId == target.q[dataPosition].contentId) {
                    target.v = false
                    target.t.visibility = View.INVISIBLE
                    target.u.visibility = View.VISIBLE
                    target.q[dataPosition] = it.material
                    target.r.notifyDataSetChanged()
                    if (dataPosition == target.r.r) {
                        target.l.k(it.material.localPath, it.material.contentId)
                    }
                }
            }

            11 -> {
                val it = value as Int
                (target as PickVideoFragment).k.let { vm ->
                    if (it != vm.r) {
                        vm.r = it
                        vm.l?.invalidate()
                    }
                }
            }

            else -> {
                val it = value as List<MaterialData>?
                target as VideoModuleEditFragment
                // Converted items are appended to t, not swapped in, so iconCount counts every
                // item added so far.
                target.t.addAll(if (it.isNullOrEmpty()) emptyList() else it.map { material ->
                    CollectionUtils.convert(material)
                })
                val iconCount = target.t.size
                val iconSize = SizeUtil.dp2px(56f, target.h)
                val interval = SizeUtil.dp2px(14f, target.h)
                val padding = SizeUtil.dp2px(16f, target.h)
                val screenWidth = ScreenUtils.getScreenWidth(target.h)
                // Take screenWidth 1080, iconSize 168, interval 42 and padding 48 px. Three icons
                // give emptySpace 450, and (450-42)/2 = 204 is above padding, so U gets 246. Five
                // icons give 30, and 30-42 is not positive, so the fixed 16 dp is used.
                val emptySpace = screenWidth - (iconSize + interval) * iconCount
                if (emptySpace <= 0 || emptySpace - interval <= 0 || (emptySpace - interval) / 2 <= padding) {
                    VideoModuleEditFragment.U(target.q, SizeUtil.dp2px(16f, target.h), SizeUtil.dp2px(24f, target.h))
                } else {
                    val horizontalPadding = (emptySpace - interval) / 2
                    VideoModuleEditFragment.U(target.q, horizontalPadding + interval, SizeUtil.dp2px(24f, target.h))
                }
                target.u.notifyDataSetChanged()
            }
        }
    }
}
