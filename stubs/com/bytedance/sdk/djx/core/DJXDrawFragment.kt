// Stand-in for the ByteDance DJX short-drama SDK (outside code that can't be had here): the draw
// (feed) widget, one catalogue drama per page shown as text. Tapping the title opens the drama
// through the detail delegate; "下一个" moves to the next page.
package com.bytedance.sdk.djx.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams

class DJXDrawFragment : Fragment(), IDJXWidget {

    var params: DJXWidgetDrawParams? = null

    override val fragment: Fragment get() = this

    private var dramas: List<DJXDrama> = emptyList()

    /** The page shown (0-based), -1 before the first. */
    var position = -1
        private set

    private var title: TextView? = null
    private var custom: FrameLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        DJXStore.init(ctx)
        if (dramas.isEmpty()) dramas = DJXStore.dramas()
        val root = LinearLayout(ctx)
        root.orientation = LinearLayout.VERTICAL
        title = TextView(ctx).also { it.setOnClickListener { enterDetail() } }
        val next = TextView(ctx)
        next.text = "下一个"
        next.setOnClickListener { nextPage() }
        custom = FrameLayout(ctx)
        root.addView(title)
        root.addView(next)
        root.addView(custom)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (position < 0) {
            if (dramas.isNotEmpty()) moveTo(0)
        } else {
            render()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        title = null
        custom = null
    }

    /** Moves to the next page; on the last page nothing happens. */
    fun nextPage() {
        if (position + 1 < dramas.size) moveTo(position + 1)
    }

    private fun moveTo(page: Int) {
        position = page
        render()
        val listener = params?.listener ?: return
        val info = info()
        listener.onDJXPageChange(page, info)
        custom?.let { box -> listener.createCustomView(box, info)?.let { box.addView(it) } }
        listener.onDJXVideoPlay(info)
    }

    private fun info(): MutableMap<String, Any> {
        val drama = dramas[position]
        return hashMapOf("drama_id" to drama.id, "title" to drama.title, "index" to 1, "total" to drama.total)
    }

    private fun render() {
        val drama = dramas.getOrNull(position) ?: return
        title?.text = "${drama.title} 第1集/共${drama.total}集"
        custom?.removeAllViews()
    }

    private fun enterDetail() {
        val drama = dramas.getOrNull(position) ?: return
        params?.detailDelegate?.onEnter(context, drama, 1)
    }
}
