package app.media2;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Range;
import android.view.Surface;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.j_2;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * HDR视频编码器 / HDR video encoder.
 * 封装MediaCodec硬/软编码器，支持HDR10 PQ和SDR BT.709色彩空间编码，
 * 根据分辨率和帧率设置码率，提供Surface输入和HDR10+元数据写入功能。
 * Encapsulates MediaCodec hardware/software encoder, supports HDR10 PQ and SDR BT.709 color space,
 * sets the bitrate from resolution and frame rate,
 * and provides Surface input and HDR10+ metadata writing.
 */
public final class HdrVideoEncoder {
    public MediaCodec encoder; // MediaCodec编码器实例 / MediaCodec encoder instance
    public Surface surface; // 编码器输入Surface / Encoder input Surface

    /**
     * The target is 0.2 bits per pixel per frame: 1920 x 1080 at 30 fps gives 12,441,600. Clamping
     * to the codec range comes before the HEVC 3/5 cut, so an HEVC rate (7,464,960 here) is not
     * checked against the lower bound again.
     */
    public static void applyBitrate(MediaFormat mediaFormat, MediaCodecInfo.CodecCapabilities codecCapabilities, String mime) {
        // 获取视频宽度、高度和帧率 / Get video width, height and frame rate
        int width = mediaFormat.getInteger("width");
        int height = mediaFormat.getInteger("height");
        int frameRate = mediaFormat.getInteger("frame-rate");

        // 获取编码器的码率范围 / Get encoder's bitrate range
        Range<Integer> range = codecCapabilities.getVideoCapabilities().getBitrateRange();

        // 计算目标码率：width * height * frameRate * 0.2 / Calculate target bitrate
        int target = (int) (width * height * frameRate * 0.2);
        if (range != null) {
            // 码率超过上限时调整到上限的75% / Adjust to 75% of upper limit if exceeds
            if (target > range.getUpper()) {
                // Above the ceiling the target becomes three quarters of it: an upper bound of
                // 40,000,000 gives 30,000,000.
                target = range.getUpper() * 3 / 4;
            }

            // 码率低于下限时调整到下限 / Adjust to lower limit if below
            if (target < range.getLower()) {
                target = range.getLower();
            }
        }

        // HEVC编码器使用3/5码率 / HEVC encoders use 3/5 bitrate
        if (TextUtils.equals(mime, MediaFormat.MIMETYPE_VIDEO_HEVC)) {
            target = target * 3 / 5;
        }

        mediaFormat.setInteger("bitrate", target);
    }

    /**
     * Only mode 1 selects HDR values; every other mode gets SDR.
     */
    public static void applyColorStandard(MediaFormat mediaFormat, int mode) {
        if (mode == 1) {
            // HDR模式：BT.2020色彩空间 + ST2084 PQ传输函数 / HDR mode: BT.2020 + ST2084 PQ
            mediaFormat.setInteger("color-standard", 6);
            mediaFormat.setInteger("color-transfer", 6);
            EditorLog.info("set KEY_COLOR_STANDARD:COLOR_STANDARD_BT2020, KEY_COLOR_TRANSFER:COLOR_TRANSFER_ST2084");
        } else {
            // SDR模式：BT.709色彩空间 + SDR视频传输函数 / SDR mode: BT.709 + SDR video transfer
            mediaFormat.setInteger("color-standard", 1);
            mediaFormat.setInteger("color-transfer", 3);
            EditorLog.info("set KEY_COLOR_STANDARD:COLOR_STANDARD_BT709, KEY_COLOR_TRANSFER:COLOR_TRANSFER_SDR_VIDEO");
        }
    }

    /**
     * Does nothing before the encoder exists, since the SDR branch reads its name.
     */
    public final void applyProfileLevel(MediaFormat mediaFormat, MediaCodecInfo.CodecCapabilities codecCapabilities, int mode) {
        if (encoder == null) {
            return;
        }
        if (mode == 1) {
            // HDR静态元数据 / HDR static metadata
            ByteBuffer staticInfo;
            synchronized (com.huawei.hms.videoeditor.sdk.util.g_2.class) {
                byte[] byteArray = new byte[]{0, -48, -124, -128, 62, -62, 51, -60, -122, 76, 29, -72, 11, 19, 61, 66, 64, -24, 3, 50, 0, 0, 0, 0, 0};
                staticInfo = ByteBuffer.wrap(byteArray);
                staticInfo.rewind();
            }
            // Static metadata goes into the format, so it must be set before configure.
            mediaFormat.setByteBuffer("hdr-static-info", staticInfo);
            int index = 0;
            // Takes the first advertised entry whose profile is 2, which the log reports as
            // Main10. If there is none, no profile or level is set.
            while (true) {
                MediaCodecInfo.CodecProfileLevel[] profileLevels = codecCapabilities.profileLevels;
                if (index >= profileLevels.length) {
                    return;
                }
                MediaCodecInfo.CodecProfileLevel profileLevel = profileLevels[index];
                int profile = profileLevel.profile;
                if (profile == 2) {
                    mediaFormat.setInteger("profile", profile);
                    mediaFormat.setInteger("level", profileLevel.level);
                    EditorLog.info("cuva hdr set profileMain10, level:" + profileLevel);
                    return;
                }
                index++;
            }
        } else {
            String name = encoder.getName();
            String mime = mediaFormat.getString("mime");
            // True only for an encoder whose name starts with OMX.hisi and that produces
            // video/avc.
            if (!(name == null || !name.startsWith("OMX.hisi") || !"video/avc".equals(mime))) {
                int index = 0;
                boolean supported = false;
                while (true) {
                    MediaCodecInfo.CodecProfileLevel[] profileLevels = codecCapabilities.profileLevels;
                    if (index >= profileLevels.length) {
                        break;
                    }
                    supported = profileLevels[index].profile == 8 && profileLevels[index].level >= 1;
                    if (supported) {
                        break;
                    }
                    index++;
                }
                // Profile 8 at level 1 is requested only when the codec advertises profile 8;
                // otherwise the format keeps no profile.
                if (supported) {
                    mediaFormat.setInteger("profile", 8);
                    mediaFormat.setInteger("level", 1);
                    return;
                }
            }
        }
    }

    /**
     * Passes HDR10+ metadata to the running encoder through setParameters. With no encoder or
     * empty metadata it only logs. The log shows the wrapping buffer's position, limit and
     * capacity, not its bytes.
     */
    public final void setHdr10PlusInfo(byte[] metadata) {
        if (encoder == null || metadata.length == 0) {
            StringBuilder sb;
            sb = new StringBuilder();
            sb.append("setMetadata failed, encoder:");
            sb.append(encoder);
            sb.append(", metadata:");
            sb.append(ByteBuffer.wrap(metadata).toString());
            EditorLog.warn(sb.toString());
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putByteArray("hdr10-plus-info", metadata);
        encoder.setParameters(bundle);
        ByteBuffer.wrap(metadata).toString();
    }

    /**
     * 创建并配置编码器 / Create and configure the encoder.
     * 根据是否使用软编码和HDR模式创建MediaCodec编码器实例，
     * 配置MediaFormat参数，编码器开始工作并创建输入Surface。
     * Creates MediaCodec encoder instance based on software/hardware mode and HDR mode,
     * configures MediaFormat parameters, starts encoder and creates input Surface.
     *
     * @param format 编码格式（包含分辨率、MIME类型、帧率等） / Encoding format (contains resolution, MIME type, frame rate, etc.)
     * @param useSoft 是否使用软编码 / Whether to use software encoder
     * @param mode 色彩空间模式（1=HDR BT2020, 其他=SDR BT709） / Color space mode (1=HDR BT2020, others=SDR BT709)
     * @return 是否创建和配置成功 / Whether creation and configuration succeeded
     */
    public final boolean createAndConfigure(MediaFormat format, boolean useSoft, int mode) {
        // The codec is created first because applyProfileLevel needs it. Color, bitrate and
        // profile keys go into the format before configure. The input surface is created after
        // configure and before start, as MediaCodec requires.
        try {
            String mime = format.getString(MediaFormat.KEY_MIME);
            // No codec exists yet, so there is nothing to release.
            if (mime == null) {
                return false;
            }

            if (useSoft) {
                EditorLog.info("use soft codec ".concat(mime));
                String softCodecName = j_2.g();
                EditorLog.info("init create soft codec ".concat(softCodecName));
                encoder = MediaCodec.createByCodecName(softCodecName);
                // Forced before the format is filled, so a soft codec always gets BT.709/SDR keys
                // and no HDR metadata.
                mode = 0; // 软编码不支持HDR / Software encoding does not support HDR
            } else {
                EditorLog.info("init create system codec with ".concat(mime));
                encoder = MediaCodec.createEncoderByType(mime);
            }

            applyColorStandard(format, mode);

            MediaCodecInfo.CodecCapabilities capabilities = encoder.getCodecInfo().getCapabilitiesForType(mime);

            applyBitrate(format, capabilities, mime);

            applyProfileLevel(format, capabilities, mode);

            format.toString();

            // Flag 1 is MediaCodec.CONFIGURE_FLAG_ENCODE.
            encoder.configure(format, null, null, 1);

            surface = encoder.createInputSurface();
            encoder.start();
            return true;
        } catch (MediaCodec.CodecException e) {
            EditorLog.warn("init failed CodecException " + e.getMessage());
        } catch (IllegalStateException e) {
            EditorLog.warn("init failed IllegalStateException" + e.getMessage());
        } catch (IOException e) {
            EditorLog.warn("init failed IOException" + e.getMessage());
        } catch (IllegalArgumentException | NullPointerException e) {
            EditorLog.warn("init failed " + e.getMessage());
        }
        // Reached only after a caught exception. It releases the partly set up codec and clears
        // both fields.
        if (encoder != null) {
            encoder.release();
            encoder = null;
        }
        surface = null;
        return false;
    }
}
