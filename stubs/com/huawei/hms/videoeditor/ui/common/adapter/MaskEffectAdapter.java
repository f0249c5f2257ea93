// Stands in for the Huawei Video Editor UI's mask list adapter (rows of mask materials).
package com.huawei.hms.videoeditor.ui.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click3.MaskEffectItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import material.MaterialInfo;

public class MaskEffectAdapter extends SelectAdapter<RecyclerView.ViewHolder> {

    /** Hears a row's click. */
    public interface a {
    }

    /** Materials whose download was requested, by content id. */
    public final Map<String, MaterialInfo> q = new HashMap<>();

    public a s;

    /** The masks shown, one a row. */
    public List<MaterialInfo> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A row: the mask's icon over its download progress. */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout row = new FrameLayout(parent.getContext());
        View progress = new View(parent.getContext());
        progress.setVisibility(View.GONE);
        row.addView(progress);
        row.addView(new ImageView(parent.getContext()));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewGroup row = (ViewGroup) holder.itemView;
        row.setOnClickListener(new MaskEffectItemClickListener(position, position, row.getChildAt(0),
                (ImageView) row.getChildAt(1), this, items.get(position)));
    }
}
