// Stands in for the Huawei Video Editor UI's canvas colour list adapter.
package com.huawei.hms.videoeditor.ui.mediaeditor.canvas;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.common.adapter.SelectAdapter;

public class CanvasColor2Adapter extends SelectAdapter<RecyclerView.ViewHolder> {

    /** Hears the choice of a colour. */
    public interface a_2 {
    }

    public a_2 q;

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
