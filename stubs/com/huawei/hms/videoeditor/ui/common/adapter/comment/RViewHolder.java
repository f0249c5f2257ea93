// Stands in for the Huawei Video Editor UI's list view holder (the row view the command adapters bind).
package com.huawei.hms.videoeditor.ui.common.adapter.comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RViewHolder extends RecyclerView.ViewHolder {

    /** Read before a row is inflated; holds nothing. */
    public static int CLASS_INIT;

    /** The row's view. */
    public final View convertView;

    public RViewHolder(View view) {
        super(view);
        convertView = view;
    }
}
