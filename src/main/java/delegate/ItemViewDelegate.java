package delegate;

import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;

/**
 * One kind of row of a command adapter: the layout it inflates and how an item is bound to it.
 */
public interface ItemViewDelegate<T> {

    int getItemLayoutId();

    /** Binds item (index in the list) to the row at position. */
    void convert(RViewHolder holder, T item, int index, int position);

    /** Called before the delegate serves a row. */
    void prepare();
}
