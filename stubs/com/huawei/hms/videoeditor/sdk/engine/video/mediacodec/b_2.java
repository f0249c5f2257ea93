// Stands in for the Huawei Video Editor SDK's decoder factory b_2 (the SDK can't be had): a and b
// make a started platform decoder for the format's type that renders to the surface; null when none
// can be made.
package com.huawei.hms.videoeditor.sdk.engine.video.mediacodec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;

public final class b_2 {
    public static f a(MediaFormat format, Surface surface) {
        MediaCodec codec = null;
        try {
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, surface, null, 0);
            codec.start();
            return new f(codec);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            return null;
        }
    }

    public static f b(MediaFormat format, Surface surface, Object crypto, Object extra) {
        return a(format, surface);
    }
}
