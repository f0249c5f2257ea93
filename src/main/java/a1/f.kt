package a1

import adapter.OnItemChildClickListener
import android.view.View

/** A tap on a list item: [view] the view tapped, [itemView] the item's root, [item] its data at [position]. */
interface f : OnItemChildClickListener {
    fun h(view: View, itemView: View, item: Any?, position: Int)

    /** The list adapters hand the tap over with the item's root first. */
    override fun onItemChildClick(itemView: View, view: View, item: Any, position: Int) = h(view, itemView, item, position)
}
