// Stands in for the Huawei Video Editor UI's filter list adapter: p the selected row (-1 for none).
package com.huawei.hms.videoeditor.ui.mediaeditor.filter;

import android.content.Context;

import com.huawei.hms.videoeditor.ui.common.adapter.comment.RCommandAdapter;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;

import java.util.List;

public class FilterItemAdapter extends RCommandAdapter<Object> {

    public int p = -1;

    /** Content ids of the filters being downloaded. */
    public final List<String> q = new java.util.ArrayList<>();

    public FilterItemAdapter(Context context, List<Object> list) {
        super(context, list, android.R.layout.simple_list_item_1);
    }

    @Override
    public void convert(RViewHolder rViewHolder, Object item, int index, int position) {
        rViewHolder.itemView.setSelected(index == p);
    }

    /** The row chosen by a tab switch (-1 none). */
    public int selectedPosition = -1;
}
