package videoclips.callbacks;

import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

/**
 * Holds the editor screen that a segmentation's result (progress dialog, toast, preview refresh)
 * is shown on.
 */
public final class SegmentationResultHandler {
    public final VideoClipsActivity activity;

    public SegmentationResultHandler(VideoClipsActivity activity) {
        this.activity = activity;
    }
}
