/*
 * Audio-track variant of BaseDecoder: it gives prepareExtractor the "audio/" prefix for choosing a
 * track format, offers no output surface, and reads its duration straight from that format.
 */
package app.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.nio.ByteBuffer;

public final class AudioDecoder extends BaseDecoder {
    public ErrorListener listener;
    public boolean ended = false;

    public AudioDecoder(String path) {
        super(path);
    }

    @Override
    public final long getDurationUs() {
        // Needs format set by prepareExtractor, as nothing here checks it for null; a missing
        // duration key gives -1, which makes prepareCodec throw.
        if (format.containsKey(MediaFormat.KEY_DURATION)) {
            return format.getLong(MediaFormat.KEY_DURATION);
        } else {
            return -1;
        }
    }

    @Override
    public final String getMimePrefix() {
        return "audio/";
    }

    @Override
    public final Surface getSurface() {
        return null;
    }

    public interface ErrorListener {
    }

    public static final class OutputBuffer {
        public MediaCodec.BufferInfo info;
        public ByteBuffer data;

        public OutputBuffer() {
        }

        public OutputBuffer(int i) {
        }
    }
}
