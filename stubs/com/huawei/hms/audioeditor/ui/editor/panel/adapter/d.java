// Stands in for the Huawei Audio Editor UI's sound list adapter (obfuscated name d): each row shows
// the material's name and length; tapping the row plays it (p.b), the row's button uses it (p.a with
// two ints); m holds the materials being fetched, n the row playing.
package com.huawei.hms.audioeditor.ui.editor.panel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.ui.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class d extends RecyclerView.Adapter<d.Holder> {
    private final Context context;
    private final List data;
    private final int layout;
    public final HashMap<String, MaterialsCutContent> m = new HashMap<>();
    public int n = RecyclerView.NO_POSITION;
    public a_2 p;
    private int shownPlaying = RecyclerView.NO_POSITION;

    public d(Context context, List data, int layout) {
        this.context = context;
        this.data = data;
        this.layout = layout;
    }

    /** The number of materials loaded. */
    public int a() {
        return data.size();
    }

    /** Marks the row shown as playing (NO_POSITION for none). */
    public void a(int position) {
        int old = shownPlaying;
        shownPlaying = position;
        if (old != RecyclerView.NO_POSITION && old < data.size()) {
            notifyItemChanged(old);
        }
        if (position != RecyclerView.NO_POSITION && position < data.size()) {
            notifyItemChanged(position);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MaterialsCutContent content = (MaterialsCutContent) data.get(position);
        holder.name.setText(content.getContentName());
        long seconds = content.getDuration() / 1000;
        holder.duration.setText(String.format(Locale.ROOT, "%02d:%02d%s", seconds / 60, seconds % 60,
                position == shownPlaying ? " ▶" : ""));
        holder.itemView.setOnClickListener(v -> {
            if (p != null) {
                p.b(holder.getBindingAdapterPosition(), holder.getBindingAdapterPosition());
            }
        });
        holder.use.setOnClickListener(v -> {
            if (p != null) {
                p.a(holder.getBindingAdapterPosition(), holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView duration;
        final View use;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_sound_name);
            duration = view.findViewById(R.id.tv_sound_duration);
            use = view.findViewById(R.id.tv_sound_use);
        }
    }

    /** What a row's taps do. */
    public interface a_2 {
        void a(int position);

        void b(int position, int playingPosition);

        void a(int position, int playingPosition);
    }
}
