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
        this.fragment.l = isScaling;
        this.fragment.h.l = isScaling;
        AppLogger.info("onScaleStatedChanged: " + isScaling);
        // When scaling ends, E is raised and F runs on j 200 ms later instead of at once.
        if (!isScaling) {
            this.fragment.E = true;
            this.fragment.j.postDelayed(this.fragment.F, 200);
        }
    }
}
