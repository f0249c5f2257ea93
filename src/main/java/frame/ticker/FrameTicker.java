/*
 * Drives a LoopSystem once per display frame through Android's Choreographer, passing the
 * milliseconds since the last tick. Each frame reposts the callback, so ticking continues until
 * stop clears the flag and removes the pending callback.
 */
package frame.ticker;

import android.annotation.TargetApi;
import android.os.SystemClock;
import android.view.Choreographer;

import loop.LoopSystem;
import looper.FrameLooper;

@TargetApi(16)
public final class FrameTicker extends FrameLooper {
    public final Choreographer frameHandler;
    public final Choreographer.FrameCallback frameCallback;
    public long lastFrameTime;
    public boolean isRunning;

    public FrameTicker(Choreographer choreographer) {
        frameHandler = choreographer;
        this.frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                // When stopped or when loopSystem is null, the callback is not reposted and frame
                // handling ends. Elapsed time comes from uptimeMillis, not frameTimeNanos.
                if (FrameTicker.this.isRunning && loopSystem != null) {
                    long currentTime = SystemClock.uptimeMillis();
                    loopSystem.loop(currentTime - lastFrameTime);
                    lastFrameTime = currentTime;
                    frameHandler.postFrameCallback(this);
                }
            }
        };
    }

    @Override
    public void start() {
        if (!isRunning) {
            isRunning = true;
            // Resetting the timestamp makes the first delta measure from start. Removing before
            // posting keeps only one callback queued.
            lastFrameTime = SystemClock.uptimeMillis();
            frameHandler.removeFrameCallback(frameCallback);
            frameHandler.postFrameCallback(frameCallback);
        }
    }

    @Override
    public void stop() {
        isRunning = false;
        frameHandler.removeFrameCallback(frameCallback);
    }
}
