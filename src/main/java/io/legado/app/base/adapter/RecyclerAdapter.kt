package io.legado.app.base.adapter

import androidx.recyclerview.widget.RecyclerView

/** The reader's list adapters: [items] shown, a tap on a row goes to [itemClickListener]. */
abstract class RecyclerAdapter<ITEM, VB> : RecyclerView.Adapter<ItemViewHolder>() {

    val items = ArrayList<ITEM>()

    var itemClickListener: ((ItemViewHolder, ITEM) -> Unit)? = null

    override fun getItemCount() = items.size

    companion object {
        /** A tap on [holder]'s row: its item goes to the adapter's listener. */
        @JvmStatic
        fun a(adapter: RecyclerAdapter<*, *>, holder: ItemViewHolder, v: android.view.View) {
            @Suppress("UNCHECKED_CAST")
            val target = adapter as RecyclerAdapter<Any?, *>
            val item = target.items.getOrNull(holder.layoutPosition) ?: return
            target.itemClickListener?.invoke(holder, item)
        }
    }
}
