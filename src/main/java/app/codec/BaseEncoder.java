/*
 * Holds the shared state for an encoder that writes to outputPath: the codec, the muxer and its
 * track, the input surface, the output format, a frame count, a lock and a done latch. The frame
 * rate starts at 25 and outputTrack at -1.
 */
package app.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import java.util.concurrent.CountDownLatch;

public abstract class BaseEncoder {

    public final Object lock = new Object();
    public final String outputPath;
    public int width;
    public int height;
    public int frameRate = 25;
    public CountDownLatch doneLatch;
    public MediaCodec encoder;
    public MediaMuxer muxer;
    public int trackIndex;
    public int outputTrack = -1;
    public Surface inputSurface;
    public int frameCount = 0;
    public MediaFormat outputFormat;

    public BaseEncoder(String path) {
        outputPath = path;
    }

}
