// Stands in for the Huawei Video Editor SDK's media helper j_2: h gives the video track format of a
// file, null when the file has no video; a estimates an export's size in bytes; the field a is the
// device's largest export resolution (1080p here); g names the software H.264 encoder.
package com.huawei.hms.videoeditor.sdk.util;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;

public final class j_2 {
    public static HVEUtil.Resolution a = new HVEUtil.Resolution(1920, 1080);

    public static String g() {
        return "c2.android.avc.encoder";
    }

    public static MediaFormat h(String path) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    return format;
                }
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            extractor.release();
        }
    }

    /** Bytes an export of the size, frame rate and length (ms) needs: about 0.1 bit per pixel and frame (H.265 half). */
    public static long a(int width, int height, int frameRate, long durationMs, boolean h265) {
        double bitsPerSecond = (double) width * height * frameRate * (h265 ? 0.05 : 0.1);
        return (long) (bitsPerSecond / 8 * durationMs / 1000);
    }
    /** Selects (when select) the first track whose type starts with mimePrefix and gives its format; null when there is none. */
    public static MediaFormat c(media.extract.Extractor extractor, String mimePrefix, boolean select) {
        for (int i = 0; i < 64; i++) {
            MediaFormat format;
            try {
                format = extractor.getTrackFormat(i);
            } catch (RuntimeException e) {
                return null;
            }
            if (format == null) {
                return null;
            }
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                if (select) {
                    extractor.selectTrack(i);
                }
                return format;
            }
        }
        return null;
    }

    /** The sizes the device's first encoder of mime takes, or null when it has none. */
    public static codec.ServiceConfig d(String mime) {
        for (android.media.MediaCodecInfo info : new android.media.MediaCodecList(android.media.MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    android.media.MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(type).getVideoCapabilities();
                    codec.ServiceConfig config = new codec.ServiceConfig();
                    if (video != null) {
                        config.widthRange = video.getSupportedWidths();
                        config.heightRange = video.getSupportedHeights();
                    }
                    return config;
                }
            }
        }
        return null;
    }
}
