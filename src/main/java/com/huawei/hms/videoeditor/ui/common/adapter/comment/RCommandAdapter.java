/*
 * Adapts a list that uses one item layout. The constructor wraps the layout id and the subclass's
 * convert in a delegate and registers it with the base adapter's delegate manager. Binding then
 * routes each data row to the abstract convert below.
 */
package com.huawei.hms.videoeditor.ui.common.adapter.comment;

import android.content.Context;

import androidx.collection.SparseArrayCompat;

import java.util.List;

import delegate.ItemViewDelegate;

public abstract class RCommandAdapter<T> extends RMCommandAdapter<T> {
    public RCommandAdapter(Context context, List<T> list, int i) {
        super(context, list);
        ItemViewDelegate<T> itemViewDelegate = new ItemViewDelegate<T>() {

            @Override // delegate.ItemViewDelegate
            public final int getItemLayoutId() {
                return i;
            }

            @Override // delegate.ItemViewDelegate
            public final void convert(RViewHolder rViewHolder, T t, int i, int i2) {
                RCommandAdapter.this.convert(rViewHolder, t, i, i2);
            }

            @Override // delegate.ItemViewDelegate
            public final void prepare() {
            }
        };
        // Register the delegate under the next free view type
        SparseArrayCompat delegates = this.delegateManager.delegates;
        // The key equals the number of delegates already stored, so with none stored this delegate
        // gets view type 0.
        delegates.put(delegates.size(), itemViewDelegate);
    }

    /**
     * Called for each bound data row with its holder, the list item, the item's index in the list
     * and the holder's adapter position.
     */
    public abstract void convert(RViewHolder rViewHolder, T t, int i, int i2);
}
