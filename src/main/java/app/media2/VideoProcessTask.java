/*
 * Runs an ExportRecorder's read-and-write video loop as a Runnable. An IllegalStateException or
 * IllegalArgumentException is logged and reported to the cancel callback with code 2, unless the
 * export was force-stopped. The recording is then interrupted and its resources released. Any
 * other exception passes through.
 */
package app.media2;

public final class VideoProcessTask implements Runnable {

    public final ExportRecorder processor;

    public VideoProcessTask(ExportRecorder processor) {
        this.processor = processor;
    }

    @Override
    public final void run() {
        try {
            ExportRecorder.readAndWriteVideo(processor);
        } catch (IllegalStateException | IllegalArgumentException e) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("process video data error:" + e.getMessage());
            if (!processor.forceStopped && processor.builder.cancelCallback != null) {
                ((com.huawei.hms.videoeditor.sdk.a_2.d) processor.builder.cancelCallback).a(2, e.getMessage());
            }
            // Interrupting comes before releasing, so recording stops before its resources are
            // freed.
            processor.interruptRecord();
            processor.releaseResources();
        }
    }
}
