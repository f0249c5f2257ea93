/*
 * RecyclerView adapter that shows header views first, then the list items, then footer views.
 * Header and footer views are stored under view-type keys taken from two counters. getItemViewType
 * maps a position to such a key, and onCreateViewHolder resolves the key against the header map,
 * then the footer map, then the delegate manager. Data rows take the last registered delegate's
 * key as their view type. Binding subtracts the header count to index the list, and item holders
 * get touch, debounced click and long-click listeners.
 */
package com.huawei.hms.videoeditor.ui.common.adapter.comment;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.click.DebouncedClickListener;
import app.template.listeners.CommandClickListener;
import app.template.listeners.CommandLongClickListener;

import manager.ItemViewDelegateManager;

import delegate.ItemTouchListener;
import delegate.ItemViewDelegate;

public class RMCommandAdapter<T> extends RecyclerView.Adapter {
    public final Context context;
    public final ItemViewDelegateManager delegateManager;
    public final SparseArray<View> footerViews = new SparseArray<>();
    public final SparseArray<View> headerViews = new SparseArray<>();
    public final List<T> list;
    /**
     * Next free footer view type; each footer added takes the current value and then increments
     * it, so the first footer is 200000 and the second 200001.
     */
    public int footerViewTypeBase = 200000;
    /**
     * Next free header view type, handed out the same way starting at 100000.
     */
    public int headerViewTypeBase = 100000;
    public OnItemChangeListener onItemChangeListener;

    public interface OnItemChangeListener {
        void notifyDataSetChanged();

        void notifyItemInsert(int i);

        void notifyItemRangeRemoved(int i, int i2);
    }

    public RMCommandAdapter(Context context2, List<T> list2) {
        this.context = context2;
        this.list = list2;
        this.delegateManager = new ItemViewDelegateManager(1);
    }

    public final void addFooterView(View view) {
        // A View instance already stored is ignored, so adding it twice neither duplicates it nor
        // triggers a refresh.
        if (this.footerViews.indexOfValue(view) < 0) {
            this.footerViews.put(this.footerViewTypeBase, view);
            int i = this.footerViewTypeBase;
            this.footerViewTypeBase = i + 1;
            notifyDataSetChanged();
        }
    }

    public final void addHeaderView(View view) {
        if (this.headerViews.indexOfValue(view) < 0) {
            this.headerViews.put(this.headerViewTypeBase, view);
            int i = this.headerViewTypeBase;
            this.headerViewTypeBase = i + 1;
            notifyDataSetChanged();
        }
    }

    /**
     * Equals the list size. With 1 header, 1 footer and 5 items, getItemCount is 7 and this
     * returns 5.
     */
    public final int getRealItemCount() {
        return getItemCount() - this.headerViews.size() - this.footerViews.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.footerViews.size() + this.headerViews.size() + this.list.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        // With 2 headers, 3 items and 1 footer, positions 0 and 1 return header keys 100000 and
        // 100001, and positions 2 to 4 are data rows. Position 5 returns footerViews.keyAt(5 - 3 -
        // 2) = keyAt(0).
        if (i < this.headerViews.size()) {
            return this.headerViews.keyAt(i);
        }
        if (i >= this.headerViews.size() + getRealItemCount()) {
            return this.footerViews.keyAt((i - getRealItemCount()) - this.headerViews.size());
        }
        int size = i - this.headerViews.size();
        // With no delegates registered, the adapter's default view type for the list index is
        // returned.
        if (((SparseArrayCompat) this.delegateManager.delegates).size() <= 0) {
            return super.getItemViewType(size);
        }
        this.list.get(size);
        // The most recently registered delegate decides the view type
        SparseArrayCompat delegates = this.delegateManager.delegates;
        int last = delegates.size() - 1;
        if (last < 0) {
            throw new IllegalArgumentException(android.support.v4.media.b_2.a("No ItemViewDelegate added that matches position=",
                    size, " in data source"));
        }
        ((ItemViewDelegate) delegates.valueAt(last)).prepare();
        return delegates.keyAt(last);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RViewHolder rViewHolder = (RViewHolder) viewHolder;
        // Only data rows are bound; header and footer holders already wrap their own views, so
        // nothing is done for them.
        if (i >= this.headerViews.size() && i < getRealItemCount() + this.headerViews.size()) {
            int size = i - this.headerViews.size();
            T t = this.list.get(size);
            // The adapter position counts headers, while size is the index into the list with
            // headers excluded.
            int adapterPosition = rViewHolder.getAdapterPosition();
            SparseArrayCompat delegates = this.delegateManager.delegates;
            if (delegates.size() <= 0) {
                throw new IllegalArgumentException(android.support.v4.media.b_2.a("No ItemViewDelegateManager added that matches position=",
                        adapterPosition, " in data source"));
            }
            // Binding uses the delegate registered for the view type getItemViewType returned.
            ItemViewDelegate itemViewDelegate = (ItemViewDelegate) delegates.get(rViewHolder.getItemViewType());
            itemViewDelegate.prepare();
            itemViewDelegate.convert(rViewHolder, t, size, adapterPosition);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RViewHolder rViewHolder;
        // A view type is matched as a header key first, then a footer key; any other value is
        // treated as a delegate key.
        if (this.headerViews.indexOfKey(i) >= 0) {
            rViewHolder = new RViewHolder(this.headerViews.get(i));
        } else if (this.footerViews.indexOfKey(i) >= 0) {
            rViewHolder = new RViewHolder(this.footerViews.get(i));
        } else {
            int itemLayoutId = ((ItemViewDelegate) ((SparseArrayCompat) this.delegateManager.delegates).get(i)).getItemLayoutId();
            // Reads RViewHolder's static state before inflating
            int i2 = RViewHolder.CLASS_INIT;
            // Inflating with attachToRoot false lets RecyclerView attach the view itself, while
            // the parent still supplies layout params.
            RViewHolder holder = new RViewHolder(LayoutInflater.from(this.context).inflate(itemLayoutId, viewGroup, false));
            // Each listener is given this adapter and the holder.
            holder.convertView.setOnTouchListener(new ItemTouchListener(this, holder));
            holder.convertView.setOnClickListener(new DebouncedClickListener(new CommandClickListener(this, holder)));
            holder.convertView.setOnLongClickListener(new CommandLongClickListener(this, holder));
            rViewHolder = holder;
        }
        return rViewHolder;
    }
}
