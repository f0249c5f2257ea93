package io.legado.app.ui.book.searchContent

import android.app.Activity
import android.view.View
import io.legado.app.base.adapter.ItemViewHolder

/** The results list of the in-book search; a tap on a result closes the search page. */
class SearchContentAdapter(val activity: Activity) {

    companion object {
        @JvmStatic
        fun b(adapter: SearchContentAdapter, holder: ItemViewHolder, v: View) {
            adapter.activity.finish()
        }
    }
}
