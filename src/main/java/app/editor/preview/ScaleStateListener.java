package app.editor.preview;

import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MainHorizontalScrollView;

import logger.AppLogger;

public final class ScaleStateListener implements MainHorizontalScrollView.a_2 {
    public final EditPreviewFragment fragment;

    public ScaleStateListener(EditPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(boolean isScaling) {
        this.fragment.isTouchLocked = isScaling;
        this.fragment.timelineView.l = isScaling;
        AppLogger.info("onScaleStatedChanged: " + isScaling);
        // When scaling ends, hasPendingScroll is raised and scrollHandler runs on the scroll view 200 ms later instead of at once.
        if (!isScaling) {
            this.fragment.hasPendingScroll = true;
            this.fragment.mainScrollView.postDelayed(this.fragment.scrollHandler, 200);
        }
    }
}
