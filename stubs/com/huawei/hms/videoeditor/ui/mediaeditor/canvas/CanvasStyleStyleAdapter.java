// Stands in for the Huawei Video Editor UI's canvas style (picture) list adapter.
package com.huawei.hms.videoeditor.ui.mediaeditor.canvas;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.common.adapter.SelectAdapter;

import app.canvas.listeners.StyleItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import material.MaterialInfo;

public class CanvasStyleStyleAdapter extends SelectAdapter<RecyclerView.ViewHolder> {

    /** Hears a row's click. */
    public interface a {
    }

    /** Styles whose download was requested, by content id. */
    public final Map<String, MaterialInfo> q = new HashMap<>();

    public a t;

    /** The styles shown, one a row. */
    public List<MaterialInfo> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** A row: the style's icon over its download progress. */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout row = new FrameLayout(parent.getContext());
        ProgressBar progress = new ProgressBar(parent.getContext());
        progress.setVisibility(View.GONE);
        row.addView(progress);
        row.addView(new ImageView(parent.getContext()));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewGroup row = (ViewGroup) holder.itemView;
        row.setOnClickListener(new StyleItemClickListener(position, position, (ImageView) row.getChildAt(1),
                (ProgressBar) row.getChildAt(0), items.get(position), this));
    }
}
