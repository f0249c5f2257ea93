/*
 * Handles child clicks in the theatre list by casting the item data to VideoRes, which throws for
 * other types, and then opening the details screen.
 */
package com.ralveza.ast.fragment

import android.view.View
import adapter.OnItemChildClickListener
import com.ralveza.ast.data.bean.VideoRes

class TheatreItemDetailsListener(
    private val fragment: AstTheatreFragment
) : OnItemChildClickListener {
    override fun onItemChildClick(itemView: View, view: View, data: Any, position: Int) {
        val mediaData = data as VideoRes
        AstDetailsActivity.DetailsLauncher.launch(fragment, mediaData)
    }
}
