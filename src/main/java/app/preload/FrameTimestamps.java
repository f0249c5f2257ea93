package app.preload;

import androidx.annotation.NonNull;

public final class FrameTimestamps {

    public final long updateTimeMs;

    public final long pts;

    public final long requestTimeMs;

    public FrameTimestamps(long updateTimeMs, long reqTimeMs, long pts) {
        this.updateTimeMs = updateTimeMs;
        // Request time is scaled by 1000 on entry, so 5 becomes 5000. The other two values are
        // stored as given.
        this.requestTimeMs = reqTimeMs * 1000;
        this.pts = pts;
    }

    @NonNull
    @Override
    public final String toString() {
        return " updateTimMs: " + updateTimeMs + " requestTs: " + requestTimeMs + " pts: " + pts;
    }
}
