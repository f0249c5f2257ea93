/*
 * Opens the details screen for the video item behind a clicked child view.
 */
package com.ralveza.ast.utils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.ralveza.ast.data.bean.VideoRes
import com.ralveza.ast.fragment.AstDetailsActivity
import adapter.OnItemChildClickListener

object VideoItemClickListener : OnItemChildClickListener {
    override fun onItemChildClick(
        itemView: View,
        view: View,
        item: Any,
        position: Int
    ) {
        // Both casts throw if the assumption fails. The item view's context must itself be a
        // LifecycleOwner, not a context wrapper, and the item must be a VideoRes.
        AstDetailsActivity.DetailsLauncher.launch(
            itemView.context as LifecycleOwner,
            item as VideoRes
        )
    }
}
