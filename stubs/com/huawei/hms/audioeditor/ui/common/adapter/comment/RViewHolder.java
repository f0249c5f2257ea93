// Stands in for the Huawei Audio Editor UI's list view holder (the row view its adapters bind).
package com.huawei.hms.audioeditor.ui.common.adapter.comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RViewHolder extends RecyclerView.ViewHolder {
    public RViewHolder(View view) {
        super(view);
    }
}
