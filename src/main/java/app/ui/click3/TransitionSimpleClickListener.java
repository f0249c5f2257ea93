/*
 * Click handler that hides the holder's i view and shows its j view. When the adapter has a
 * listener in l and the item's content ID is not yet a key in adapter.j, it calls a(position). The
 * local path is never checked, so an item already on the device still triggers a(position).
 */
package app.ui.click3;

import android.view.View;

import com.huawei.hms.videoeditor.ui.common.adapter.TransitionItemAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.TransitionPanelFragment$b;

import material.MaterialInfo;

public final class TransitionSimpleClickListener implements View.OnClickListener {
    public final int position;
    public final TransitionItemAdapter.ViewHolder holder;
    public final TransitionItemAdapter adapter;

    public final MaterialInfo item;

    public TransitionSimpleClickListener(int position, TransitionItemAdapter.ViewHolder holder, TransitionItemAdapter adapter, MaterialInfo item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        holder.i.setVisibility(View.INVISIBLE);
        holder.j.setVisibility(View.VISIBLE);
        if (adapter.l != null && !adapter.j.containsKey(item.contentId)) {
            ((TransitionPanelFragment$b) adapter.l).a(position);
        }
    }
}
