// Stands in for the Huawei Video Editor UI's canvas blur list adapter.
package com.huawei.hms.videoeditor.ui.mediaeditor.canvas;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CanvasBlurAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The selected blur row; -1 for none. */
    public int r = -1;

    @Override
    public int getItemCount() {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
