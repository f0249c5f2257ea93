package videoclips.callbacks;

import app.mivora.TaskCallback;
import app.mivora.TaskListener;

/**
 * The clips screen's face blocking callback as the AI tasks see it: the model load's outcome, and
 * (DetectListener) the detection's progress and outcome. The screen's FenreNexCallback and its
 * DetectListener are these.
 */
public interface FenreNexUiCallback extends TaskCallback {
    interface DetectListener extends TaskListener, TaskCallback {
    }
}
