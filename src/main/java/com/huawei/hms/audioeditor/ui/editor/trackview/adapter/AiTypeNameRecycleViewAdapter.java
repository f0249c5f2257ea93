/*
 * Draws each entry of a shared FlaggedRef list as a padded TextView showing holder.speakerDesc.
 * The row's selected state mirrors the entry's enabled flag. A tap rewrites enabled on every entry
 * and then redraws all rows.
 */
package com.huawei.hms.audioeditor.ui.editor.trackview.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.style.FlaggedRef;

import java.util.List;

/**
 * The voices of the text to speech panel (h), one row each showing its description; a tap marks
 * that voice as the only one chosen.
 */
public final class AiTypeNameRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so each tap's flag changes show up in the caller's own list.
     */
    public final List<FlaggedRef> h;

    public AiTypeNameRecycleViewAdapter(List<FlaggedRef> items) {
        this.h = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 24, 32, 24);
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FlaggedRef item = h.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.holder.speakerDesc);
        row.setSelected(item.enabled);
        row.setOnClickListener(v -> {
            for (FlaggedRef other : h) {
                // Compares by reference, so after the loop only the tapped entry is enabled, even
                // if another entry equals it.
                other.enabled = other == item;
            }
            // Rebinds every row, not only the two whose flag changed, so each row re-reads enabled
            // into its selected state.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return h.size();
    }
}
