package pcm;

import encoder.ProgressSink;

/**
 * Hands out PCM frames one at a time, waiting for the next one.
 */
public interface PcmFrameSource {
    ProgressSink takeFrame() throws InterruptedException;
}
