// Stands in for ExoPlayer 2's MediaCodecInfo (com.google.android.exoplayer:exoplayer-core, not
// served): a codec known by its name.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecInfo {
    public final String name;

    public MediaCodecInfo(String name) {
        this.name = name;
    }
}
