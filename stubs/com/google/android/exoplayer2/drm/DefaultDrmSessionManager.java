// Stands in for ExoPlayer 2's DefaultDrmSessionManager (exoplayer-core is not served): p counts the
// prepare calls, t the playback looper, n the pre-acquired sessions (e). There is no DRM here, so
// acquiring gives no session.
package com.google.android.exoplayer2.drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultDrmSessionManager {
    public int p;
    public Looper t;
    public final Set<e> n = new CopyOnWriteArraySet<>();

    /** Acquires a session for format: no DRM scheme is supported, so there is none. */
    public b_2 d(Looper looper, Object eventDispatcher, Format format, boolean placeholder) {
        return null;
    }

    /** A session acquired ahead of its use: a its event dispatcher, b the session, c released. */
    public final class e {
        public final DefaultDrmSessionManager this$0 = DefaultDrmSessionManager.this;
        public Object a;
        public b_2 b;
        public boolean c;
    }
}
