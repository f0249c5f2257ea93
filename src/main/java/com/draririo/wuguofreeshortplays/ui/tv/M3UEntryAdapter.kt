package com.draririo.wuguofreeshortplays.ui.tv

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.draririo.wuguofreeshortplays.data.bean.M3UEntry

/** A list of channel lines, each row showing [text] of its entry; a tap goes to [onClick]. */
class M3UEntryAdapter(
    private val text: (M3UEntry) -> String,
    private val onClick: (M3UEntry, Int) -> Unit
) : ListAdapter<M3UEntry, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<M3UEntry>() {
    override fun areItemsTheSame(oldItem: M3UEntry, newItem: M3UEntry) = oldItem == newItem
    override fun areContentsTheSame(oldItem: M3UEntry, newItem: M3UEntry) = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry = getItem(position)
        (holder.itemView as TextView).text = text(entry)
        holder.itemView.setOnClickListener { onClick(entry, holder.bindingAdapterPosition) }
    }
}
