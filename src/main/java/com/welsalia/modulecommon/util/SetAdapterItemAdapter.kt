package com.welsalia.modulecommon.util

import adapter.OnItemChildClickListener
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import com.draririo.wuguofreeshortplays.BR
import com.welsalia.base.arch.list.adapter.CommonAdapter

/**
 * The list adapter that a RecyclerView bound with android:listitem gets: every row inflates
 * [layoutId] and receives its item as the `item` variable.
 */
class SetAdapterItemAdapter(
    @LayoutRes private val layoutId: Int,
    onItemClickListener: OnItemChildClickListener?,
    diffCallback: DiffUtil.ItemCallback<Any>
) : CommonAdapter<Any>(diffCallback, BR.item, onItemClickListener) {

    override fun getLayoutId(viewType: Int): Int = layoutId
}
