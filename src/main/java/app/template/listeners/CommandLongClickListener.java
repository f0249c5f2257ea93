/*
 * Long-click listener that keeps an RMCommandAdapter and discards the holder argument.
 */
package app.template.listeners;

import android.view.View;

import com.huawei.hms.videoeditor.ui.common.adapter.comment.RMCommandAdapter;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;

public final class CommandLongClickListener implements View.OnLongClickListener {
    public final RMCommandAdapter adapter;

    public CommandLongClickListener(RMCommandAdapter adapter, RViewHolder holder) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning false tells Android the long click was not consumed, so the view's normal
        // long-click handling still runs.
        return false;
    }
}
