package elnetro;

import android.os.Bundle;

/**
 * What a DubbingSynthesizer tells its user of a task: event 3 paused, 7 its audio is complete
 * (bundle "interrupted"), and the others its user handles.
 */
public interface DubbingCallback {
    void onEvent(int eventCode, String taskId, Bundle bundle);
}
