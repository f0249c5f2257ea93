/*
 * Reads compressed audio samples straight from the extractor, without running the codec, and hands
 * each one, with its time, size and flags, to the owner of the registered callback. pumpInput
 * loops until the extractor reports no more data. It then counts down the owner's done latch,
 * releases the callback's val$a and finally releases the decoder. The callback must be a u_2$a,
 * since it is cast to that type.
 */
package app.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import app.media2.AiColorCallback;
import app.util3.CommonUtils;
import com.huawei.hms.videoeditor.sdk.engine.ai.u_2$a;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

public final class AudioPcmDecoder extends BaseDecoder {

    public DecodeCallback callback;

    public AudioPcmDecoder(String path) {
        super(path);
    }

    @Override
    public final String getMimePrefix() {
        return "audio/";
    }

    @Override
    public final Surface getSurface() {
        return null;
    }

    @Override
    public final void release() {
        super.release();
    }

    /**
     * Needs prepareExtractor to have run so that extractor and format are set. Each pass allocates
     * a fresh heap buffer of the track's max input size, or 4096 bytes when the format gives none.
     */
    public static void pumpInput(AudioPcmDecoder decoder) {
        int maxSize = decoder.format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                ? decoder.format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 4096;
        while (true) {
            ByteBuffer inputBuffer = ByteBuffer.allocate(maxSize);
            int size = decoder.extractor.readSampleData(inputBuffer);
            // A negative size marks the end of the track and is the only way out of the loop.
            if (size < 0) {
                break;
            }
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            info.presentationTimeUs = decoder.extractor.getSampleTime();
            info.size = size;
            info.flags = decoder.extractor.getSampleFlags();
            DecodeCallback callback = decoder.callback;
            if (callback != null) {
                u_2$a aiCallback = (u_2$a) callback;
                com.huawei.hms.videoeditor.sdk.engine.ai.u_2 owner = aiCallback.this$0;
                // A failure while handing over a sample is logged, val$a is released, and the
                // owner's e_3 listener, if set, gets code 20112 with the same message; the loop
                // then keeps reading samples.
                try {
                    owner.c.b(inputBuffer, info);
                } catch (IllegalStateException | IllegalArgumentException e) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error(CommonUtils.builder("AudioNoPCMDecode prepare error :")
                            .append(e.getMessage()).toString());
                    aiCallback.val$a.release();
                    com.huawei.hms.videoeditor.sdk.engine.ai.u_2.b_2 errorListener = owner.e_3;
                    if (errorListener != null) {
                        String message = CommonUtils.builder("AudioNoPCMDecode prepare error :")
                                .append(e.getMessage()).toString();
                        ((AiColorCallback) errorListener).a(20112, message);
                    }
                }
            }
            decoder.extractor.hasSamples();
        }
        // After the last sample, counting down the latch held by the owner's c wakes any thread
        // waiting on it; decoder.release then frees the codec, if any, and the extractor.
        DecodeCallback callback = decoder.callback;
        if (callback != null) {
            u_2$a aiCallback = (u_2$a) callback;
            CountDownLatch latch = aiCallback.this$0.c.doneLatch;
            if (latch != null) {
                latch.countDown();
            }
            aiCallback.val$a.release();
        }
        decoder.release();
    }

    public interface DecodeCallback {
    }
}
