/*
 * Shared base for decoders that read one track of a media file. prepareExtractor opens the file
 * and stores the matching track's format along with its size, rotation and duration; prepareCodec
 * then builds a codec from that format and the subclass's output surface. Subclasses choose the
 * track type through getMimePrefix and the output through getSurface. The two prepare calls must
 * run in that order, and release frees whatever they created.
 */
package app.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import app.media2.SurfaceTextureRenderer;
import app.util4.MediaUtils;
import media.extract.Extractor;
import media.extract.MediaExtractorFactory;

import java.io.IOException;

public abstract class BaseDecoder {
    public final String sourcePath;
    public com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.f codec;
    public Extractor extractor;
    public MediaFormat format;
    public SurfaceTextureRenderer source;
    public long durationUs;
    /**
     * Stays -1 until prepareExtractor finds a width or height key in the format.
     */
    public int videoWidth = -1;
    public int videoHeight = -1;
    /**
     * Not set in this class; VideoDecoder uses frameWidth and frameHeight as the size of each
     * stored framebuffer.
     */
    public int frameWidth;
    public int frameHeight;
    public int rotation;

    public BaseDecoder(String path) {
        sourcePath = path;
    }

    public final long getSampleTimeUs() {
        // -1 before prepareExtractor has created the extractor.
        return extractor != null ? extractor.getSampleTime() : -1;
    }

    public long getDurationUs() {
        if (format != null && format.containsKey(MediaFormat.KEY_DURATION)) {
            return format.getLong(MediaFormat.KEY_DURATION);
        }
        return -1;
    }

    public final void prepareExtractor() throws IOException {
        extractor = MediaExtractorFactory.createExtractor(sourcePath);
        extractor.setDataSource(sourcePath);
        // The format comes from j_2.c given the extractor and the subclass's MIME prefix; when it
        // is null, the fields below keep their defaults and prepareCodec later throws "Not init".
        format = com.huawei.hms.videoeditor.sdk.util.j_2.c(extractor, getMimePrefix(), true);
        if (format != null) {
            if (format.containsKey("rotation-degrees")) {
                rotation = format.getInteger("rotation-degrees");
            }
            if (format.containsKey(MediaFormat.KEY_WIDTH)) {
                videoWidth = format.getInteger(MediaFormat.KEY_WIDTH);
            }
            if (format.containsKey(MediaFormat.KEY_HEIGHT)) {
                videoHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
            }
            if (format.containsKey(MediaFormat.KEY_DURATION)) {
                durationUs = format.getLong(MediaFormat
                    .KEY_DURATION);
            }
            // The surface color format is set on every chosen format, audio ones included, before
            // prepareCodec passes it on.
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        }
    }

    public final void prepareCodec() throws IOException {
        // getDurationUs is overridable, so a subclass that returns -1 for a missing duration key
        // fails here just as a missing format does.
        if (format == null || getDurationUs() < 0) {
            throw new IOException("Not init");
        }
        Surface surface = getSurface();
        if (!format.containsKey(MediaFormat.KEY_MIME)) {
            throw new IOException();
        }
        // codec may come back null; the creation is only counted with MediaUtils when it does not.
        codec = com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.b_2.b(format, surface, null, null);
        if (codec != null) {
            MediaUtils.onDecoderCreated("BaseDecode");
        }
    }

    public abstract String getMimePrefix();

    public abstract Surface getSurface();

    /**
     * Can be called before either prepare step, because each resource is null-checked first.
     */
    public void release() {
        if (codec != null) {
            codec.release();
            MediaUtils.onDecoderReleased("BaseDecode");
        }
        if (extractor != null) {
            extractor.release();
        }
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("Release");
    }

    /**
     * Carries the buffer info of one ready output and whether it carried the end-of-stream flag;
     * VideoDecoder.drainFrames builds one for each ready buffer.
     */
    public static final class OutputFrame {
        public MediaCodec.BufferInfo info;
        public boolean endOfStream;
    }
}
