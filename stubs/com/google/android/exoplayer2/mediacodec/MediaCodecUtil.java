// Stands in for ExoPlayer 2's MediaCodecUtil (com.google.android.exoplayer:exoplayer-core, not
// served): only the codec score provider type that the tree implements.
package com.google.android.exoplayer2.mediacodec;

public final class MediaCodecUtil {
    /** Scores a codec; higher scores are preferred. */
    public interface ScoreProvider<T> {
        int getScore(T t);
    }
}
