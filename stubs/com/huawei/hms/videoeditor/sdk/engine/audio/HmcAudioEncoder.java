// Stands in for the Huawei Video Editor SDK's audio encoder (HmcAudioEncoder). The stand-in has no
// codec: it gives back no encoded frames.
package com.huawei.hms.videoeditor.sdk.engine.audio;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public class HmcAudioEncoder {
    /** The next encoded frame with its info, or null when none is ready. */
    public ByteBuffer a(MediaCodec.BufferInfo info) {
        return null;
    }

    /** Releases the encoder. */
    public void d() {
    }
}
