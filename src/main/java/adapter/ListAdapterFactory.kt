package adapter

import android.view.View
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter

object ListAdapterFactory {

    @JvmField
    var initialized = false

    /**
     * The adapter of a list page: each item is inflated from [layoutId] with its data as binding
     * variable [brId]; the variables [listenerBrIds] get a click listener. A tap on the item or on
     * a view bound to that listener goes to the fragment's onItemChildClick.
     */
    @JvmStatic
    fun <T> createPageAdapter(
        fragment: BaseListFragment<*, *, T>, brId: Int, layoutId: Int, vararg listenerBrIds: Int
    ): CommonAdapter<T> {
        val clicks = object : OnItemChildClickListener {
            @Suppress("UNCHECKED_CAST")
            override fun onItemChildClick(itemView: View, view: View, item: Any, position: Int) {
                fragment.onItemChildClick(itemView, view, item as T, position)
            }
        }
        return object : CommonAdapter<T>(ListHelper.getSimpleItemCallback(), brId, clicks) {
            override fun getLayoutId(viewType: Int): Int = layoutId

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val listener = View.OnClickListener { view ->
                    val index = holder.bindingAdapterPosition
                    if (index != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                        clicks.onItemChildClick(holder.itemView, view, getItem(index) as Any, index)
                    }
                }
                for (id in listenerBrIds) {
                    if (id != 0) holder.binding.setVariable(id, listener)
                }
                holder.binding.executePendingBindings()
            }
        }
    }
}
