/*
 * Long-pressing a clip row forwards the press to the clip fragment through the adapter's listener,
 * and the event is consumed whether or not a listener is attached.
 */
package ui.handlers;

import android.view.View;

import com.huawei.hms.videoeditor.HomeRecordAdapter;
import com.huawei.hms.videoeditor.fragment.ClipFragment$b;

/**
 * Long click listener of clip items
 */
public class ClipLongClickListener implements View.OnLongClickListener {

    public final HomeRecordAdapter adapter;

    public ClipLongClickListener(HomeRecordAdapter homeRecordAdapter) {
        adapter = homeRecordAdapter;
    }

    @Override
    public boolean onLongClick(View view) {
        // Because onLongClick returns true even when the listener is null, the press is consumed
        // and no ordinary click follows it.
        HomeRecordAdapter.a_2 listener = adapter.k;
        if (listener != null) {
            ((ClipFragment$b) listener).this$0.R();
        }
        return true;
    }
}
