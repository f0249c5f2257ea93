package capability;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

/** What the device's encoders can do. */
public final class DeviceCapability {
    /** Whether an H.264 encoder of the device takes frames as wide as size. */
    public static boolean isSupported(int size, Context context) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (MediaFormat.MIMETYPE_VIDEO_AVC.equalsIgnoreCase(type)) {
                    MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(type).getVideoCapabilities();
                    if (video != null && video.getSupportedWidths().getUpper() >= size) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
