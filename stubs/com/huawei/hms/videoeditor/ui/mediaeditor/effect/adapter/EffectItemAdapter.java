// Stands in for the Huawei Video Editor UI's effect list adapter: one row per effect.
package com.huawei.hms.videoeditor.ui.mediaeditor.effect.adapter;

import android.content.Context;

import com.huawei.hms.videoeditor.ui.common.adapter.comment.RCommandAdapter;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;

import java.util.List;

public class EffectItemAdapter extends RCommandAdapter<Object> {

    public EffectItemAdapter(Context context, List<Object> list) {
        super(context, list, android.R.layout.simple_list_item_1);
    }

    @Override
    public void convert(RViewHolder rViewHolder, Object item, int index, int position) {
    }
}
