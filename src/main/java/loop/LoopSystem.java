package loop;

import looper.FrameLooper;

/**
 * Stepped by its FrameLooper with the time since the previous frame.
 */
public class LoopSystem {
    public final FrameLooper looper;
    /** Total time stepped so far, in milliseconds. */
    public long elapsedTime;

    public LoopSystem(FrameLooper looper) {
        this.looper = looper;
        looper.loopSystem = this;
    }

    public void loop(long elapsedMillis) {
        elapsedTime += elapsedMillis;
    }
}
