package com.draririo.wuguofreeshortplays.ui.novel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list of the novel screens: each row made by [create], filled by [bind]; a tap on a row goes to [onClick]. */
class NovelAdapter<T, B : ViewBinding>(
    private val create: (LayoutInflater, ViewGroup) -> B,
    private val bind: (B, T) -> Unit,
    private val onClick: (T) -> Unit
) : RecyclerView.Adapter<NovelAdapter.Holder<B>>() {

    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<B> =
        Holder(create(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        val item = items[position]
        bind(holder.binding, item)
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
