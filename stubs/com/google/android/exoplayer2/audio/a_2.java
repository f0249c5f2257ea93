// Stands in for ExoPlayer 2's audio renderer event listener (obfuscated a_2; exoplayer-core is not
// served): C takes the decoder counters of a renderer; a_3 is its event dispatcher, b the listener
// it tells.
package com.google.android.exoplayer2.audio;

import playback.PlaybackCounters;

public interface a_2 {
    void C(PlaybackCounters counters);

    final class a_3 {
        public final android.os.Handler a;
        public final a_2 b;

        public a_3(android.os.Handler handler, a_2 listener) {
            this.a = handler;
            this.b = listener;
        }
    }
}
