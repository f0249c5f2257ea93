/*
 * Shows each drama as a row of its title and the episode watched out of the total. The list is
 * held in dramas, which callers fill; the click listener reports the row's position at tap time,
 * not the drama itself.
 */
package com.draririo.wuguofreeshortplays.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.djx.model.DJXDrama
import com.draririo.wuguofreeshortplays.R

/** Drama rows (title, episode watched of all); a tap hands [onItemClick] the row's position. */
class DramaAdapter(private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<DramaAdapter.Holder>() {

    /**
     * Changing this list does not notify the adapter; the caller must do that after changing it.
     */
    val dramas = ArrayList<DJXDrama>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_drama_title)
        val info: TextView = view.findViewById(R.id.tv_drama_info)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_drama, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val drama = dramas[position]
        holder.title.text = drama.title
        // For example type "X", index 3 and total 80 give "X · 看到第3集/共80集".
        holder.info.text = "${drama.type} · 看到第${drama.index}集/共${drama.total}集"
        holder.itemView.setOnClickListener {
            // Read at click time because the row may have moved since binding; NO_POSITION, while
            // a removal or update is pending, ignores the tap.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) onItemClick(index)
        }
    }

    override fun getItemCount() = dramas.size
}
