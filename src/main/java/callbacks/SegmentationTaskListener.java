package callbacks;

import app.mivora.TaskListener;

/** The screen's listener of a body segmentation task (progress, success, failure). */
public interface SegmentationTaskListener extends TaskListener {
}
