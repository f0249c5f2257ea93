/*
 * Holds the shared state of an encoder that feeds a MediaCodec through an input Surface and writes
 * to a MediaMuxer: output path, surface, codec, muxer, format, frame size, track index and a latch
 * marking the end of encoding. frameRate defaults to 25. All the fields except the path are public
 * and mutable, so other code reads and replaces them directly.
 */
package ai.task;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.view.Surface;

import java.util.concurrent.CountDownLatch;

public abstract class MediaEncoderBase {
    public int frameRate = 25;
    public final String outputPath;
    public Surface inputSurface;
    public MediaCodec codec;
    public MediaMuxer muxer;
    public MediaFormat format;
    public int width, height;
    public int trackIndex;
    /**
     * 编码结束
     */
    public CountDownLatch finishLatch;

    public MediaEncoderBase(String path){
        this.outputPath = path;
    }

}
