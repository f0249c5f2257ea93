package app.editor.preview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;

public final class LineScrollListener extends RecyclerView.OnScrollListener {
    public final EditPreviewFragment fragment;

    public LineScrollListener(EditPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Repositioning waits until the player helper and the lane adapter exist and the adapter
        // holds at least three rows. Each value from the view model is applied only when its LiveData and current value are non-null.
        if (this.fragment.playerHelper != null && this.fragment.mainLineAdapter != null && this.fragment.mainLineAdapter.i.a().size() >= 3) {
            if (!(this.fragment.viewModel.mode == null || this.fragment.viewModel.mode.getValue() == null)) {
                EditPreviewFragment editPreviewFragment = this.fragment;
                editPreviewFragment.setZoomLevel(editPreviewFragment.viewModel.mode.getValue().intValue(), true);
            }
            if (this.fragment.viewModel.volume != null && this.fragment.viewModel.volume.getValue() != null) {
                this.fragment.refreshTimelineZoom(this.fragment.viewModel.volume.getValue().doubleValue());
            }
        }
    }
}
