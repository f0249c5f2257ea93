/*
 * Binds one view type for a TemplateDetailAdapter. It reports the view type fixed at construction
 * and hands each holder and item to the adapter's a method. Position and the last argument are
 * ignored, and onSelected does nothing.
 */
package app.template.listeners;

import com.huawei.hms.videoeditor.ui.template.adapter.RCommandAdapter;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;
import com.huawei.hms.videoeditor.ui.template.adapter.TemplateDetailAdapter;

public final class CommandBinder implements ItemBinder<Object> {
    public final RCommandAdapter adapter;
    public final int viewType;

    public CommandBinder(TemplateDetailAdapter adapter, int viewType) {
        this.adapter = adapter;
        this.viewType = viewType;
    }

    @Override
    public final int getViewType() {
        return viewType;
    }

    @Override
    public final void bindView(RViewHolder holder, Object item, int position, int disablePosition) {
        adapter.a(holder, item);
    }

    @Override
    public final void onSelected(Object selected) {
    }
}
