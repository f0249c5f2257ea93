/*
 * Contract for binding items of one view type into an RViewHolder and being told of a selection.
 */
package app.template.listeners;

import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;

public interface ItemBinder<T> {
    int getViewType();

    void bindView(RViewHolder viewHolder, T item, int position, int itemCount);

    void onSelected(Object data);
}
