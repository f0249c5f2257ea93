/*
 * Scrolls a MainHorizontalScrollView by offset relative to its current horizontal position,
 * keeping the vertical scroll; the sum is truncated, so scrollX 100 plus 2.7 gives 102.
 */
package app.waveform;

import com.huawei.hms.audioeditor.ui.editor.trackview.view.MainHorizontalScrollView;

public final class ScrollRunnable implements Runnable {
    public final MainHorizontalScrollView scrollView;
    public final double offset;

    public ScrollRunnable(MainHorizontalScrollView scrollView, double offset) {
        this.scrollView = scrollView;
        this.offset = offset;
    }

    @Override
    public final void run() {
        int targetX = (int) (scrollView.getScrollX() + offset);
        scrollView.scrollTo(targetX, scrollView.getScrollY());
    }
}
