package app.payload;

import android.os.Bundle;

/**
 * What a synthesizer tells the engine: task events (0 start, 1 end, 2 text range), the start and
 * end of each synthesis and warnings.
 */
public interface FrameRenderer {
    void onEvent(int event, String taskId, Bundle bundle);

    void onSynthesisStart(String taskId);

    void onSynthesisEnd(String taskId);

    void onWarn(String taskId);
}
