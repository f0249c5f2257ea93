// Stands in for the Huawei Video Editor UI's transition panel's row listener.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.ui.common.adapter.TransitionItemAdapter;

import material.MaterialInfo;

public class TransitionPanelFragment$b implements TransitionItemAdapter.a_2 {

    public final TransitionPanelFragment this$0;

    public TransitionPanelFragment$b(TransitionPanelFragment fragment) {
        this$0 = fragment;
    }

    /** Asks for the download of the transition at position. */
    public void a(int position) {
        MaterialInfo item = this$0.displayItems.get(position);
        this$0.transitionAdapter.j.put(item.contentId, item);
    }

    /** Selects the row at position (previous: the row selected before) and puts its transition in; row 0 takes it out. */
    public void b(int position, int previous) {
        TransitionItemAdapter adapter = this$0.transitionAdapter;
        adapter.m = position;
        if (previous != -1) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(position);
        this$0.transition = position == 0 ? null : this$0.displayItems.get(position);
    }
}
