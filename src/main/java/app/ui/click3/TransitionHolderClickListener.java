/*
 * Click handler for one transition row. It hides the holder's i view and then, if the adapter has
 * a listener in l, either reports the choice through b(position, m) or asks for a download through
 * a(position). Position 0 goes straight to b without looking at the material's path, so it is
 * handled like an item that is already local.
 */
package app.ui.click3;

import android.view.View;

import app.device2.CommonUtils;

import com.huawei.hms.videoeditor.ui.common.adapter.TransitionItemAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.TransitionPanelFragment$b;

import material.MaterialInfo;

public final class TransitionHolderClickListener implements View.OnClickListener {
    public final int position;
    public final TransitionItemAdapter.ViewHolder holder;
    public final TransitionItemAdapter adapter;

    public final MaterialInfo item;

    public TransitionHolderClickListener(int position, TransitionItemAdapter.ViewHolder holder, TransitionItemAdapter adapter,
                            MaterialInfo item) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        holder.i.setVisibility(View.INVISIBLE);
        TransitionItemAdapter.a_2 listener = adapter.l;
        if (listener != null) {
            if (position == 0) {
                ((TransitionPanelFragment$b) listener).b(position, adapter.m);
            } else if (!CommonUtils.needsDownload(item.localPath)) {
                ((TransitionPanelFragment$b) adapter.l).b(position, adapter.m);
            } else if (!adapter.j.containsKey(item.contentId)) {
                ((TransitionPanelFragment$b) adapter.l).a(position);
                // The holder's j view is shown only when a(position) is called; a content ID
                // already a key in adapter.j skips both.
                holder.j.setVisibility(View.VISIBLE);
            }
        }
    }
}
