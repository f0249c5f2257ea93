/*
 * Toggles a clip's membership in the adapter's shared selection list while adapter.l is true,
 * mirrors the result on the row's holder.m selected state, and reports the row position with the
 * whole list to the clip fragment callback.
 */
package ui.handlers;

import android.view.View;

import com.huawei.hms.videoeditor.HomeRecordAdapter;
import com.huawei.hms.videoeditor.fragment.ClipFragment$b;

import java.util.ArrayList;

import app.preload.Segment;

public class ClipSelectClickListener implements View.OnClickListener {
    public final HomeRecordAdapter adapter;
    public final Segment item;
    public final HomeRecordAdapter.ViewHolder holder;
    public final int position;

    public ClipSelectClickListener(HomeRecordAdapter adapter, Segment item, HomeRecordAdapter.ViewHolder holder,
                                   int position) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored when there is no listener or adapter.l is false; the list handed to
        // a() is the adapter's own instance, not a copy made here.
        if (adapter.k != null && adapter.l) {
            ArrayList<Segment> list = adapter.m;
            if (list.contains(item)) {
                holder.m.setSelected(false);
                list.remove(item);
            } else {
                holder.m.setSelected(true);
                list.add(item);
            }
            ((ClipFragment$b) adapter.k).a(position, list);
        }
    }
}
