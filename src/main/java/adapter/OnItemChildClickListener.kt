package adapter

import android.view.View

/**
 * Click on a list item: [itemView] is the item's root, [view] the view tapped, [item] the item's
 * data at [position].
 */
interface OnItemChildClickListener {
    fun onItemChildClick(itemView: View, view: View, item: Any, position: Int)
}
