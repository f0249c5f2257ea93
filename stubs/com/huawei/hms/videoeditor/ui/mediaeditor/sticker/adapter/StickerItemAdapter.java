// Stands in for the Huawei Video Editor UI's sticker list adapter: one row per sticker; h() drops
// the selection.
package com.huawei.hms.videoeditor.ui.mediaeditor.sticker.adapter;

import android.content.Context;

import com.huawei.hms.videoeditor.ui.common.adapter.comment.RCommandAdapter;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;

import java.util.List;

public class StickerItemAdapter extends RCommandAdapter<Object> {

    /** The selected row; -1 for none. */
    public int selected = -1;

    public StickerItemAdapter(Context context, List<Object> list) {
        super(context, list, android.R.layout.simple_list_item_1);
    }

    @Override
    public void convert(RViewHolder rViewHolder, Object item, int index, int position) {
        rViewHolder.itemView.setSelected(index == selected);
    }

    /** Drops the selection. */
    public void h() {
        int old = selected;
        selected = -1;
        if (old != -1) {
            notifyItemChanged(old);
        }
    }
}
