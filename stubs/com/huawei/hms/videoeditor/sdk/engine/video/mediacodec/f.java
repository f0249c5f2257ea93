// Stands in for the Huawei Video Editor SDK's codec wrapper f (the SDK can't be had): one platform
// MediaCodec; a_7/b(index) give an input buffer, b(index, size, time, flags) queues it, a(info)
// dequeues an output buffer (-1 when none is ready within 10 ms), a(index, render) releases it.
package com.huawei.hms.videoeditor.sdk.engine.video.mediacodec;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class f {
    private static final long TIMEOUT_US = 10_000L;

    public final MediaCodec codec;

    public f(MediaCodec codec) {
        this.codec = codec;
    }

    public int a_7() {
        return codec.dequeueInputBuffer(TIMEOUT_US);
    }

    public ByteBuffer b(int index) {
        return codec.getInputBuffer(index);
    }

    public void b(int index, int size, long presentationTimeUs, int flags) {
        codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    public int a(MediaCodec.BufferInfo info) {
        return codec.dequeueOutputBuffer(info, TIMEOUT_US);
    }

    public void a(int index, boolean render) {
        codec.releaseOutputBuffer(index, render);
    }

    public void flush() {
        codec.flush();
    }

    public void stop() {
        codec.stop();
    }

    public void reset() {
        codec.reset();
    }

    public void release() {
        codec.release();
    }

    /** Set while the decoder is paused (pause); a resumes it. A decode loop stops while it is set. */
    public volatile boolean paused;

    public void pause() {
        paused = true;
    }

    public void a() {
        paused = false;
    }
}
