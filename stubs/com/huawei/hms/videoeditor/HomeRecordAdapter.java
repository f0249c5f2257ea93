// Stand-in for the Huawei video editor home's draft list adapter (outside code that can't be had):
// one row per draft (name, a select box shown in select mode, a "..." menu); the row's clicks are the
// tree's listeners (ui.handlers.Clip*Listener; the row tap's ui.handlers.ItemClickListener is still
// out of the build).
package com.huawei.hms.videoeditor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.preload.Segment;
import java.util.ArrayList;
import java.util.List;
import ui.handlers.ClipLongClickListener;
import ui.handlers.ClipPopupClickListener;
import ui.handlers.ClipSelectClickListener;

public class HomeRecordAdapter extends RecyclerView.Adapter<HomeRecordAdapter.ViewHolder> {
    /** The screen's listener for row actions. */
    public a_2 k;
    /** Select mode. */
    public boolean l;
    /** The drafts selected in select mode. */
    public final ArrayList<Segment> m = new ArrayList<>();
    private final List<Segment> items;

    public interface a_2 {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final CheckBox m;
        public final TextView more;

        ViewHolder(LinearLayout row) {
            super(row);
            name = (TextView) row.getChildAt(0);
            m = (CheckBox) row.getChildAt(1);
            more = (TextView) row.getChildAt(2);
        }
    }

    public HomeRecordAdapter(List<Segment> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(24, 24, 24, 24);
        TextView name = new TextView(parent.getContext());
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(new CheckBox(parent.getContext()));
        TextView more = new TextView(parent.getContext());
        more.setText("...");
        row.addView(more);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Segment item = items.get(position);
        holder.name.setText(item.tag);
        holder.m.setVisibility(l ? View.VISIBLE : View.GONE);
        holder.m.setChecked(m.contains(item));
        holder.itemView.setOnLongClickListener(new ClipLongClickListener(this));
        holder.m.setOnClickListener(new ClipSelectClickListener(this, item, holder, position));
        holder.more.setOnClickListener(new ClipPopupClickListener(this, item, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
