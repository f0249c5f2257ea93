/*
 * Turns encoder events into task progress and completion for a reverse task. On finish it passes
 * the result to the task's listener unless the task already failed, then releases the encoder and
 * clears the reference so the release runs once. Progress timestamps become whole percentages of
 * the task duration and reach the task only when the percentage rises.
 */
package app.codec;

import app.effect2.ReverseCallback;

/**
 * 倒放任务 编码器 onFinish、onProgress 回调
 */
public final class ReverseEncodeListener implements ProgressSink.Listener {
    public int lastProgress;
    public final ReverseTask task;

    public ReverseEncodeListener(ReverseTask task) {
        this.task = task;
    }

    @Override
    public final void onFinish(String outputFile, boolean success) {
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("VideoEncoder finish " + success);
        ReverseTask task = this.task;
        ReverseTask.ProgressListener listener = task.listener;
        if (!task.failed && listener != null) {
            ((ReverseCallback) listener).onFinished(outputFile, success);
        }
        ProgressSink encoder = task.encoder;
        if (encoder != null) {
            encoder.release();
            task.encoder = null;
        }
    }

    @Override
    public final void onProgress(long presentationTimeUs) {
        ReverseTask task = this.task;
        long last = task.lastPresentationUs;
        // Timestamps older than the last accepted one are ignored, so progress never moves
        // backward.
        if (presentationTimeUs < last) {
            return;
        }
        // For example, 3,000,000 us of a 12,000,000 us duration gives 25.
        int progress = (int) (presentationTimeUs * 100 / task.durationUs);
        // Only a higher whole percentage updates the shared timestamp and notifies, which avoids
        // repeated callbacks for the same value.
        if (progress > lastProgress) {
            task.lastPresentationUs = presentationTimeUs;
            lastProgress = progress;
            task.notifyProgress(false);
        }
    }
}
