// Stand-in for the ByteDance DP little-video SDK (outside code that can't be had here): the draw
// widget, one catalogue little video per page shown as its title; "下一个" moves to the next page.
// Pausing the fragment pauses the video and resuming continues it.
package com.bytedance.sdk.dp.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.core.DJXStore
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget

class DPDrawFragment : Fragment(), IDPWidget {

    var params: DPWidgetDrawParams? = null

    override val fragment: Fragment get() = this

    private var videos: List<DJXStore.Video> = emptyList()

    /** The page shown (0-based), -1 before the first. */
    var position = -1
        private set

    private var paused = false
    private var title: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        DJXStore.init(ctx)
        if (videos.isEmpty()) videos = DJXStore.videos()
        val root = LinearLayout(ctx)
        root.orientation = LinearLayout.VERTICAL
        title = TextView(ctx)
        val next = TextView(ctx)
        next.text = "下一个"
        next.setOnClickListener { nextPage() }
        root.addView(title)
        root.addView(next)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (position < 0) {
            if (videos.isNotEmpty()) moveTo(0)
        } else {
            title?.text = videos[position].title
        }
    }

    override fun onPause() {
        super.onPause()
        if (position >= 0 && !paused) {
            paused = true
            params?.listener?.onDPVideoPause(info())
        }
    }

    override fun onResume() {
        super.onResume()
        if (paused) {
            paused = false
            params?.listener?.onDPVideoContinue(info())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        title = null
    }

    /** Moves to the next page; on the last page nothing happens. */
    fun nextPage() {
        if (position + 1 < videos.size) moveTo(position + 1)
    }

    private fun moveTo(page: Int) {
        position = page
        paused = false
        title?.text = videos[page].title
        val listener = params?.listener ?: return
        listener.onDPPageChange(page, info())
        listener.onDPVideoPlay(info())
    }

    private fun info(): MutableMap<String, Any> =
        hashMapOf("video_id" to videos[position].id, "title" to videos[position].title)
}
