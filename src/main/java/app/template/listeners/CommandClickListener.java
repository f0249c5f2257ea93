/*
 * Click listener that keeps an RMCommandAdapter but drops the holder passed to its constructor.
 * onClick has an empty body, so a click has no effect.
 */
package app.template.listeners;

import android.view.View;

import com.huawei.hms.videoeditor.ui.common.adapter.comment.RMCommandAdapter;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;

public final class CommandClickListener implements View.OnClickListener {
    public final RMCommandAdapter adapter;

    public CommandClickListener(RMCommandAdapter adapter, RViewHolder holder) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
    }
}
