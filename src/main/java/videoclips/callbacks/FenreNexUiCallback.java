package videoclips.callbacks;

import app.mivora.TaskCallback;
import app.mivora.TaskListener;

/**
 * The face blocking screen's callbacks as the kit's tasks take them: the engine start (this) and
 * the face detection (DetectListener). FenreNexCallback is the screen's one.
 */
public interface FenreNexUiCallback extends TaskCallback {

    interface DetectListener extends TaskListener, TaskCallback {
    }
}
