package looper;

import loop.LoopSystem;

/**
 * Drives a LoopSystem once per frame between start() and stop().
 */
public abstract class FrameLooper {
    /** The system this looper steps; set by the LoopSystem it is given to. */
    public LoopSystem loopSystem;

    public abstract void start();

    public abstract void stop();
}
