/*
 * Mirrors scrolling of the observed RecyclerView onto the fragment's muteRecyclerView, so that the
 * two lists keep the same offset while the user moves one of them.
 */
package app.editor.preview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;

public final class LaneScrollSyncListener extends RecyclerView.OnScrollListener {
    public final EditPreviewFragment fragment;

    public LaneScrollSyncListener(EditPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // State 0 is SCROLL_STATE_IDLE. scrollBy leaves the receiving list idle, so a mirror
        // listener on that list would not send the move back.
        if (recyclerView.getScrollState() != 0) {
            this.fragment.muteRecyclerView.scrollBy(dx, dy);
        }
    }
}
