package effect;

import app.media2.FrameData;

/**
 * An effect that a script drives: it is updated with each drawn frame's data.
 */
public interface Scriptable {
    void update(long time, FrameData frameData);
}
