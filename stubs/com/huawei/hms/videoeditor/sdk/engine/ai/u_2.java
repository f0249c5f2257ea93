// Stands in for the Huawei HMS Video Editor SDK's AI colour engine
// (com.huawei.hms.videoeditor.sdk.engine.ai.u_2): the error callback it reports to.
package com.huawei.hms.videoeditor.sdk.engine.ai;

public class u_2 {
    public b_2 e_3;

    public interface b_2 {
        void a(int errorCode, String errorMsg);
    }

    /** The engine's audio sink: b takes each sample read; doneLatch is counted down after the last one. */
    public SampleSink c;

    public static class SampleSink {
        public java.util.concurrent.CountDownLatch doneLatch;

        public void b(java.nio.ByteBuffer sample, android.media.MediaCodec.BufferInfo info) {
        }
    }
}
