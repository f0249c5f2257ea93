/*
 * Sets up an H.264 encoder that takes its input from a Surface and writes to an MPEG-4 file at
 * outputPath through a MediaMuxer. prepareSurface fills the width, height, muxer, codec, format
 * and inputSurface state held by MediaEncoderBase and starts the codec. It then hands two tasks to
 * TaskExecutor and returns the surface that frames are drawn onto.
 */
package ai.task;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Range;
import android.view.Surface;

import com.huawei.hms.videoeditor.ai.log.aa_2;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;

/**
 * 视频编码器
 *
 */
public final class VideoEncoder extends MediaEncoderBase {
    public final CountDownLatch startLatch;

    public boolean stopped, interrupted;

    public VideoEncoderTask finishListener;

    public VideoEncoder(String outputPath) {
        super(outputPath);
        // A count of one means a single countDown releases every thread waiting on this latch.
        startLatch = new CountDownLatch(1);
    }

    public Surface prepareSurface(int width, int height) throws IOException {
        this.width = width;
        this.height = height;
        File targetFile = new File(outputPath);
        File parentFile = targetFile.getParentFile();
        if (!parentFile.mkdirs()) {
            aa_2.e("prepare error");
        }
        muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        try {
            // An IOException from creating the muxer or the encoder is thrown to the caller. The
            // IllegalState and IllegalArgument errors are caught, logged and thrown to the caller
            // as an IOException after the muxer and codec are released, so no tasks are started.
            codec = MediaCodec.createEncoderByType("video/avc");
            format = MediaFormat.createVideoFormat("video/avc", this.width, this.height);
            Range<Integer> bitrateRange = codec.getCodecInfo().getCapabilitiesForType("video/avc")
                    .getVideoCapabilities().getBitrateRange();
            // The target is 0.2 bits per pixel at 25 frames per second, so 1280x720 gives 921600 *
            // 25 * 0.2 = 4,608,000 bits per second.
            int bitrate = (int) (this.width * this.height * 25 * 0.2);
            if ("SLOW_MOTION".equals(null)) {
                bitrate /= 2;
            }
            // Keep the bitrate inside the range supported by the encoder
            if (bitrateRange != null) {
                if (bitrate > bitrateRange.getUpper()) {
                    // Above the ceiling the value drops to three quarters of it, not to the
                    // ceiling itself, so an upper bound of 4,000,000 yields 3,000,000.
                    bitrate = bitrateRange.getUpper() * 3 / 4;
                }
                if (bitrate < bitrateRange.getLower()) {
                    bitrate = bitrateRange.getLower();
                }
            }
            format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
            // One key frame each second.
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            // For surface input, MediaCodec needs COLOR_FormatSurface, with createInputSurface
            // called after configure and before start.
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            inputSurface = codec.createInputSurface();
            codec.start();
        } catch (IllegalStateException | IllegalArgumentException e) {
            aa_2.c(com.bytedance.apm.common.utility.c.S("initCodec error ")
                    .append(e.getLocalizedMessage()).toString());
            muxer.release();
            muxer = null;
            if (codec != null) {
                codec.release();
                codec = null;
            }
            throw new IOException("initCodec error", e);
        }
        finishLatch = new CountDownLatch(1);
        Surface surface = inputSurface;
        finishLatch = new CountDownLatch(1);
        TaskExecutor.execute(new androidx.activity.d(this, 5));
        TaskExecutor.execute(new ReleaseTask(this));
        return surface;
    }

    /** Told of each encoded sample's time. */
    public ProgressListener progressListener;

    public interface ProgressListener {
        void onProgress(long presentationTimeUs);
    }
}
