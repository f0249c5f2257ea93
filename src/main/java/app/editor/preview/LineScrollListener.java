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
        // Repositioning waits until A and m exist and m.i holds at least three entries. Each value
        // from d is applied only when its LiveData and current value are non-null.
        if (this.fragment.A != null && this.fragment.m != null && this.fragment.m.i.a().size() >= 3) {
            if (!(this.fragment.d.m == null || this.fragment.d.m.getValue() == null)) {
                EditPreviewFragment editPreviewFragment = this.fragment;
                editPreviewFragment.F(editPreviewFragment.d.m.getValue().intValue(), true);
            }
            if (this.fragment.d.n != null && this.fragment.d.n.getValue() != null) {
                this.fragment.C(this.fragment.d.n.getValue().doubleValue());
            }
        }
    }
}
