// Stands in for the Huawei Video Editor UI's list adapters that keep one selected row.
package com.huawei.hms.videoeditor.ui.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Position of the selected row; -1 for none. */
    public int p = -1;
}
