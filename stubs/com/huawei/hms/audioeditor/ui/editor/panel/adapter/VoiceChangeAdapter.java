// Stands in for the Huawei Audio Editor UI's voice-change list adapter: i the items, j the callback
// told of the item clicked; a_2 is its row holder.
package com.huawei.hms.audioeditor.ui.editor.panel.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VoiceChangeAdapter extends RecyclerView.Adapter<VoiceChangeAdapter.a_2> {
    public List<Object> i = new ArrayList<>();
    public Object j;

    @NonNull
    @Override
    public a_2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new a_2(this, new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull a_2 holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(i.get(position)));
    }

    @Override
    public int getItemCount() {
        return i.size();
    }

    public static class a_2 extends RecyclerView.ViewHolder {
        public final VoiceChangeAdapter this$0;

        public a_2(VoiceChangeAdapter adapter, View itemView) {
            super(itemView);
            this$0 = adapter;
        }
    }
}
