/*
 * Runs one extractor-and-codec decode loop over a single record, turning its first track into PCM.
 * Each piece is copied into a new record and passed to the listener as it comes out. cancelled is
 * set from other threads and read between passes, and every run ends with onComplete, whether it
 * finished, was cancelled or failed.
 */
package app.payload;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import logging.AppLogger;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes one record of compressed audio (any format MediaExtractor reads) to PCM and hands each
 * decoded piece, as a record of the same task, to the listener; cancelled stops it between pieces.
 */
public final class AudioDecodeTask {
    public volatile boolean cancelled;
    public CacheRecord segment;
    public DecoderCallback listener;

    public final class DecodeRunnable implements Runnable {
        @Override
        public final void run() {
            MediaExtractor extractor = new MediaExtractor();
            MediaCodec codec = null;
            try {
                extractor.setDataSource(new ByteArrayMediaDataSource(segment));
                extractor.selectTrack(0);
                MediaFormat format = extractor.getTrackFormat(0);
                codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
                codec.configure(format, null, null, 0);
                codec.start();
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                boolean inputDone = false;
                boolean outputDone = false;
                // Each pass feeds at most one input buffer and drains at most one output buffer,
                // and each dequeue waits up to 10000 microseconds. The loop ends on the
                // end-of-stream output or as soon as cancelled is set.
                while (!outputDone && !cancelled) {
                    if (!inputDone) {
                        int in = codec.dequeueInputBuffer(10000);
                        if (in >= 0) {
                            int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                            // A negative size means the extractor has no samples left. An empty
                            // buffer carrying the end flag tells the codec so, and inputDone stops
                            // any more feeding.
                            if (size < 0) {
                                codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                inputDone = true;
                            } else {
                                codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                                extractor.advance();
                            }
                        }
                    }
                    // Negative results, such as a timeout or a format change, are passed over.
                    int out = codec.dequeueOutputBuffer(info, 10000);
                    if (out >= 0) {
                        ByteBuffer buffer = codec.getOutputBuffer(out);
                        // The bytes are copied out before the buffer is handed back, because the
                        // codec reuses it.
                        byte[] pcm = new byte[info.size];
                        buffer.position(info.offset);
                        buffer.get(pcm);
                        codec.releaseOutputBuffer(out, false);
                        // Empty outputs, such as a bare end-of-stream buffer, produce no record.
                        if (pcm.length > 0) {
                            CacheRecord.Builder builder = new CacheRecord.Builder();
                            builder.copyFrom(segment);
                            builder.data = pcm;
                            builder.version = 2;
                            listener.onFrame(builder.build());
                        }
                        outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    }
                }
                listener.onComplete();
            } catch (IOException | RuntimeException e) {
                AppLogger.error("decode failed: " + e.getMessage());
                // A failure reports the record's name as the task id and still ends with
                // onComplete.
                listener.onError(segment.name, String.valueOf(e.getMessage()));
                listener.onComplete();
            } finally {
                if (codec != null) {
                    codec.release();
                }
                extractor.release();
            }
        }
    }
}
