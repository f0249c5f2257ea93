package app.preload;

import androidx.annotation.NonNull;

public final class FrameTimestamps {

    public final long updateTimeMs;

    public final long pts;

    public final long requestTimeMs;

    public FrameTimestamps(long updateTimeMs, long reqTimeMs, long pts) {
        this.updateTimeMs = updateTimeMs;
        // Request time is stored as given in milliseconds. The other two values are
        // stored as given.
        this.requestTimeMs = reqTimeMs;
        this.pts = pts;
    }

    @NonNull
    @Override
    public final String toString() {
        return " updateTimMs: " + updateTimeMs + " requestTs: " + requestTimeMs + " pts: " + pts;
    }
}
