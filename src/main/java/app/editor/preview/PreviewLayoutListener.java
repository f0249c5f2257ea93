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
        // The scroll is applied only while touch is locked (scaling); otherwise layout changes leave the
        // scroll position alone.
        if (fragment.isTouchLocked) {
            // The 20 is subtracted before scaling by lastZoom, and the vertical scroll is always
            // reset to 0.
            fragment.mainScrollView.scrollTo(
                    (int) LayoutMath.round(
                            LayoutMath.scale(
                                    fragment.timelineView.getWidth() - LayoutMath.widthOf(fragment.activity) - 20,
                                    fragment.lastZoom),
                            0),
                    0);
        }
    }
}
