/*
 * Wraps one VideoFrameExtractor.loadIFrame call as a Runnable, passing null so loadIFrame opens
 * and releases its own Extractor.
 */
package app.media3;

public final class ExtractFrameTask  implements Runnable{
    public final VideoFrameExtractor extractor;
    public final long timeUs;
    public ExtractFrameTask(VideoFrameExtractor frameExtractor, long time) {
        extractor = frameExtractor;
        timeUs = time;
    }
    @Override
    public final void run() {
        extractor.loadIFrame(timeUs, null);
    }
}
