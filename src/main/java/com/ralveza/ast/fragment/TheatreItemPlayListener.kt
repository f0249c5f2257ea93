/*
 * Handles child clicks in the theatre list by casting the item data to VideoRes and passing it
 * with the fragment to AstTheatreFragment.bindVideo.
 */
package com.ralveza.ast.fragment

import android.view.View
import adapter.OnItemChildClickListener
import com.ralveza.ast.data.bean.VideoRes

class TheatreItemPlayListener(
    private val fragment: AstTheatreFragment
) : OnItemChildClickListener {
    override fun onItemChildClick(itemView: View, view: View, data: Any, position: Int) {
        AstTheatreFragment.bindVideo(fragment, data as VideoRes)
    }
}
