/*
 * Arms a one-shot frame capture on a RenderThread when run, by copying its listener and a fixed
 * false skip-draw flag into the thread's capture fields, which drawFrame reads and clears on the
 * next displayed frame.
 */
package render;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor$a_2$a;

public final class PendingFrameTask implements Runnable {
    public final RenderThread renderThread;
    public final boolean skipDrawAfterCapture;
    public final RenderThread.FrameListener listener;

    public PendingFrameTask(RenderThread renderThread, HuaweiVideoEditor$a_2$a listener) {
        this.renderThread = renderThread;
        this.skipDrawAfterCapture = false;
        this.listener = listener;
    }

    public final void run() {
        RenderThread thread = this.renderThread;
        thread.captureRequested = true;
        thread.skipDrawAfterCapture = this.skipDrawAfterCapture;
        thread.frameListener = this.listener;
    }
}
