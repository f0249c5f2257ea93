package app.editor.preview;

import android.view.View;

import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;

import calc.LayoutMath;

public final class PreviewLayoutListener implements View.OnLayoutChangeListener {
    public final EditPreviewFragment fragment;

    public PreviewLayoutListener(EditPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The scroll is applied only while fragment.l is set; otherwise layout changes leave the
        // scroll position alone.
        if (fragment.l) {
            // The 20 is subtracted before scaling by fragment.u, and the vertical scroll is always
            // reset to 0.
            fragment.j.scrollTo(
                    (int) LayoutMath.round(
                            LayoutMath.scale(
                                    fragment.h.getWidth() - LayoutMath.widthOf(fragment.c) - 20,
                                    fragment.u),
                            0),
                    0);
        }
    }
}
