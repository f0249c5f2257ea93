/*
 * Opens the details screen for a tapped entry of the as-home list.
 */
package com.ralveza.ast.fragment

import adapter.OnItemChildClickListener
import android.view.View
import com.ralveza.ast.data.bean.VideoRes

class AsHomeItemClickListener(
    private val fragment: AsHomeListFragment
) : OnItemChildClickListener {
    override fun onItemChildClick(itemView: View, view: View, item: Any, position: Int) {
        // The item must be a VideoRes, or this unchecked cast throws.
        val res = item as VideoRes
        AstDetailsActivity.DetailsLauncher.launch(fragment, res)
    }
}
