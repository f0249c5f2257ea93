/*
 * Each run adds one to field c of the given b_2 object. PreviewRenderTask runs it as its callback
 * after each frame.
 */
package app.preload;

public final class FrameCounterTask implements Runnable {
    public final com.huawei.hms.videoeditor.sdk.b_2 owner;

    public FrameCounterTask(final com.huawei.hms.videoeditor.sdk.b_2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.c += 1L;
    }
}
