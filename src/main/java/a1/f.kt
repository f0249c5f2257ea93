package a1

import android.view.View

/** A tap on a list item: [view] the view tapped, [itemView] the item's root, [item] its data at [position]. */
interface f {
    fun h(view: View, itemView: View, item: Any?, position: Int)
}
