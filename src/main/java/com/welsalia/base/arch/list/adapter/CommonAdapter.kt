package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import adapter.OnItemChildClickListener

/**
 * A data-bound list: each item is inflated from [getLayoutId], its data set as binding variable
 * [brId], and a tap on the item goes to [onItemClickListener].
 */
abstract class CommonAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val brId: Int,
    private val onItemClickListener: OnItemChildClickListener? = null
) : ListAdapter<T, BaseViewHolder>(diffCallback) {

    abstract fun getLayoutId(viewType: Int): Int

    /** The item at position, for the pages that read their adapter's items. */
    public override fun getItem(position: Int): T = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setVariable(brId, item)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { view ->
            val index = holder.bindingAdapterPosition
            if (index != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                onItemClickListener?.onItemChildClick(holder.itemView, view, getItem(index) as Any, index)
            }
        }
    }
}
