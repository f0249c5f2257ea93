// Stands in for the Huawei Video Editor UI's crop-ratio list: k the row checked, l the listener
// (crop.a_2) told of a click; a_2 is its row holder.
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CropNewAdapter extends RecyclerView.Adapter<CropNewAdapter.a_2> {
    public final List<String> items = new ArrayList<>();
    public int k;
    public Object l;

    @NonNull
    @Override
    public a_2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new a_2(this, new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull a_2 holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
        holder.itemView.setSelected(position == k);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class a_2 extends RecyclerView.ViewHolder {
        public final CropNewAdapter this$0;

        public a_2(CropNewAdapter adapter, View itemView) {
            super(itemView);
            this$0 = adapter;
        }
    }
}
