// Stand-in for the ByteDance DJX short-drama SDK (outside code that can't be had here): the
// drama-detail widget, one episode per page shown as text, with "下一集" and a favourite toggle.
// Locked episodes (past the drama's free ones and not unlocked) don't play; each one starts the
// app's unlock flow (IDJXDramaUnlockListener) and stays locked until the app confirms an unlock.
package com.bytedance.sdk.djx.core.business.budrama.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.IDJXDramaDetailWidget
import com.bytedance.sdk.djx.core.DJXStore
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.model.DJXUnlockModeType
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams

/**
 * This stub shows each episode as title and lock-state text instead of playing video as the SDK's
 * detail widget does; play() only records the watch in DJXStore and fires onDJXVideoPlay. A locked
 * episode starts the app's unlock flow, and a confirmed unlock is kept in SharedPreferences. An
 * unlock answer for a different episode saves that unlock without moving the page. Calling
 * setCurrentDramaIndex before the view exists only stores the start episode.
 */
class a_2 : Fragment(), IDJXDramaDetailWidget {

    var params: DJXWidgetDramaDetailParams? = null

    override val fragment: Fragment get() = this

    /** The episode shown (1-based), 0 before the first. */
    var index = 0
        private set

    private var pending = 0
    private var title: TextView? = null
    private var state: TextView? = null
    private var favor: TextView? = null
    private var custom: FrameLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        DJXStore.init(ctx)
        val root = LinearLayout(ctx)
        root.orientation = LinearLayout.VERTICAL
        title = TextView(ctx)
        state = TextView(ctx)
        favor = TextView(ctx).also { it.setOnClickListener { toggleFavor() } }
        val next = TextView(ctx)
        next.text = "下一集"
        next.setOnClickListener { setCurrentDramaIndex(index + 1) }
        custom = FrameLayout(ctx)
        for (v in listOf(title, state, favor, next, custom)) root.addView(v)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (index == 0) {
            val p = params ?: return
            moveTo(if (pending != 0) pending else p.index.coerceIn(1, p.drama.total))
        } else {
            a0(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        title = null
        state = null
        favor = null
        custom = null
    }

    /** Before the view exists, only notes where to start. */
    override fun setCurrentDramaIndex(index: Int) {
        val p = params ?: return
        if (index == this.index || index !in 1..p.drama.total) return
        if (title == null) pending = index else moveTo(index)
    }

    private fun moveTo(index: Int) {
        val p = params ?: return
        this.index = index
        a0(this)
        val info = info()
        p.listener?.onDJXPageChange(index - 1, info)
        custom?.removeAllViews()
        custom?.let { box -> p.listener?.createCustomView(box, info)?.let { box.addView(it) } }
        if (DJXStore.isLocked(p.drama, index)) startUnlock(index) else play()
    }

    private fun play() {
        val p = params ?: return
        p.drama.index = index
        DJXStore.recordWatch(p.drama.id, index)
        p.listener?.onDJXVideoPlay(info())
    }

    private fun info(): MutableMap<String, Any> {
        val drama = params!!.drama
        return hashMapOf("drama_id" to drama.id, "title" to drama.title, "index" to index, "total" to drama.total)
    }

    private fun startUnlock(index: Int) {
        val p = params ?: return
        val drama = p.drama
        val listener = p.unlockListener ?: return
        val extra = mapOf<String?, Any?>("index" to index, "is_continuity_unlock" to DJXStore.isContinuity(drama.id, index))
        val endExtra = mapOf<String?, Any>("index" to index)
        listener.unlockFlowStart(drama, object : IDJXDramaUnlockListener.UnlockCallback {
            private var answered = false

            override fun onConfirm(unlockInfo: DJXDramaUnlockInfo) {
                if (answered) return
                answered = true
                if (unlockInfo.isUnlock) {
                    granted(unlockInfo, listener, endExtra)
                } else if (unlockInfo.method == DJXDramaUnlockMethod.METHOD_AD) {
                    listener.showCustomAd(drama, object : IDJXDramaUnlockListener.CustomAdCallback {
                        private var verified = false

                        override fun onShow(info: String?) {}

                        override fun onRewardVerify(result: DJXRewardAdResult) {
                            if (verified) return
                            verified = true
                            if (result.isVerify) {
                                granted(unlockInfo, listener, endExtra)
                            } else {
                                listener.unlockFlowEnd(drama, IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_NOT_VERIFIED, endExtra)
                            }
                        }
                    })
                }
            }
        }, extra)
    }

    private fun granted(unlockInfo: DJXDramaUnlockInfo, listener: IDJXDramaUnlockListener, extra: Map<String?, Any>) {
        val p = params ?: return
        DJXStore.unlock(unlockInfo.dramaId, unlockInfo.index, unlockInfo.unlockMode == DJXUnlockModeType.UNLOCKTYPE_CONTINUES)
        listener.unlockFlowEnd(p.drama, null, extra)
        if (unlockInfo.dramaId == p.drama.id && unlockInfo.index == index) {
            a0(this)
            play()
        }
    }

    private fun toggleFavor() {
        val drama = params?.drama ?: return
        drama.isFavor = !drama.isFavor
        DJXStore.setFavor(drama.id, drama.isFavor)
        a0(this)
    }

    companion object {
        /** Shows the current episode, its lock state and the favourite mark. */
        @JvmStatic
        fun a0(page: a_2) {
            val drama = page.params?.drama ?: return
            if (page.index == 0) return
            page.title?.text = "${drama.title} 第${page.index}集/共${drama.total}集"
            page.state?.text = if (DJXStore.isLocked(drama, page.index)) "未解锁" else "播放中"
            page.favor?.text = if (drama.isFavor) "已收藏" else "收藏"
        }
    }
}
