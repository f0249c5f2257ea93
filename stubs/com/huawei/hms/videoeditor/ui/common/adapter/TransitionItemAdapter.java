// Stands in for the Huawei Video Editor UI's transition list adapter.
package com.huawei.hms.videoeditor.ui.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click3.TransitionHolderClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import material.MaterialInfo;

public class TransitionItemAdapter extends RecyclerView.Adapter<TransitionItemAdapter.ViewHolder> {

    /** Hears a row's click. */
    public interface a_2 {
    }

    /** One row: its icon (i) and its download progress (j). */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View i;
        public final View j;

        public ViewHolder(View itemView, View icon, View progress) {
            super(itemView);
            i = icon;
            j = progress;
        }
    }

    /** Materials whose download was requested, by content id. */
    public final Map<String, MaterialInfo> j = new HashMap<>();

    public a_2 l;

    /** The selected row; -1 for none. */
    public int m = -1;

    public List<MaterialInfo> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View progress = new View(parent.getContext());
        progress.setVisibility(View.GONE);
        return new ViewHolder(new View(parent.getContext()), new View(parent.getContext()), progress);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new TransitionHolderClickListener(position, holder, this, items.get(position)));
    }
}
