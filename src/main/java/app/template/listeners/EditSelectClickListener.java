/*
 * Handles a click on one row of a ModuleEditSelectAdapter by reaching the owning
 * VideoModuleEditFragment through the adapter's j field. The fragment's J and K fields are written
 * before the null check, so they change even when the click ends in an error log. The highlight
 * moves and the item's time is passed on only when x is set.
 */
package app.template.listeners;

import android.view.View;

import androidx.activity.result.b_2;
import androidx.media3.common.x_2;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.ui.template.adapter.ModuleEditSelectAdapter;
import com.huawei.hms.videoeditor.ui.template.module.VideoModuleEditFragment;

import module.ModuleInfo;

public final class EditSelectClickListener implements View.OnClickListener {
    public final ModuleEditSelectAdapter adapter;
    public final int position;

    public EditSelectClickListener(ModuleEditSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Both casts require adapter.j to be an x_2 whose b is this fragment type; anything else
        // throws ClassCastException.
        VideoModuleEditFragment fragment = (VideoModuleEditFragment) ((x_2) adapter.j).b;
        fragment.J = true;
        fragment.K = position;
        if (fragment.Q() > 1L) {
            fragment.u.l = true;
        }
        if (fragment.x == null) {
            EditorLog.error("EditSelect OnItemClick mEditor null return");
        } else {
            // move the selection from the previous item to the clicked one
            ModuleEditSelectAdapter selectAdapter = fragment.u;
            // The old row is read before k is overwritten so both rows get redrawn. For example,
            // moving from 2 to 5 refreshes rows 2 and 5.
            int previous = selectAdapter.k;
            selectAdapter.k = position;
            selectAdapter.notifyItemChanged(previous);
            fragment.u.notifyItemChanged(position);
            fragment.H = position;
            long time = ((ModuleInfo.Item) fragment.w.items.get(position)).i;
            fragment.G = time;
            fragment.z = time;
            fragment.x.C(time, new b_2(fragment, 11));
        }
    }
}
