package delegate;

import android.view.MotionEvent;
import android.view.View;

import com.huawei.hms.videoeditor.ui.common.adapter.comment.RMCommandAdapter;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;

/**
 * Touches on a command adapter's row: none is consumed, so clicks and long clicks still reach the
 * row.
 */
public final class ItemTouchListener implements View.OnTouchListener {

    public final RMCommandAdapter adapter;

    public final RViewHolder holder;

    public ItemTouchListener(RMCommandAdapter adapter, RViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
