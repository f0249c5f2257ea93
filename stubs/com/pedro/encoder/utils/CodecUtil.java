// Stands in for the RTMP/RTSP stream library's codec lists (com.pedro.encoder, not served by
// Maven Central): the device's encoders of a MIME type from MediaCodecList.
package com.pedro.encoder.utils;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

public final class CodecUtil {

    public enum Force {
        FIRST_COMPATIBLE_FOUND, SOFTWARE, HARDWARE
    }

    /** All encoders of mime (b), the hardware ones (c) and the software ones (d). */
    public static List<MediaCodecInfo> b(String mime, boolean cbrPriority) {
        return encoders(mime, null);
    }

    public static List<MediaCodecInfo> c(String mime, boolean cbrPriority) {
        return encoders(mime, Boolean.TRUE);
    }

    public static List<MediaCodecInfo> d(String mime, boolean cbrPriority) {
        return encoders(mime, Boolean.FALSE);
    }

    private static List<MediaCodecInfo> encoders(String mime, Boolean hardware) {
        List<MediaCodecInfo> found = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (!info.isEncoder() || (hardware != null && info.isHardwareAccelerated() != hardware)) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    found.add(info);
                    break;
                }
            }
        }
        return found;
    }
}
