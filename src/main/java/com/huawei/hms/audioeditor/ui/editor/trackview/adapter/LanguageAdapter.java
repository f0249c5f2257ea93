/*
 * Lists strings as plain TextViews, one per entry. Each row's text is set at bind time, and the
 * row count is read from the list size on every call.
 */
package com.huawei.hms.audioeditor.ui.editor.trackview.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The languages of the text to speech panel, one row each.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> items;

    public LanguageAdapter(List<String> items) {
        // The caller's list itself is kept, so adding or removing entries needs a notify call
        // before the rows change.
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An unstyled row that keeps the TextView defaults.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
