// Stands in for the Huawei Video Editor UI's curve-speed list adapter.
package com.huawei.hms.videoeditor.ui.mediaeditor.speed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.common.adapter.SelectAdapter;

import java.util.HashMap;
import java.util.Map;

import material.MaterialInfo;

public class CurveSpeedItemAdapter extends SelectAdapter<RecyclerView.ViewHolder> {

    /** Hears a row's click. */
    public interface a_2 {
    }

    /** Curves whose download was requested, by content id. */
    public final Map<String, MaterialInfo> q = new HashMap<>();

    public a_2 s;

    /** Curves whose icon is still loading, by content id. */
    public final Map<String, MaterialInfo> r = new HashMap<>();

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
