/*
 * Wraps an optional DelayTracker and forwards instance-id and timing calls to it, returning -1 or
 * doing nothing while no delegate is set.
 */
package app.media2;

public final class DelegatingFilter extends DelayTracker {
    public DelayTracker delegate;

    public final int getInstanceId() {
        DelayTracker tracker = this.delegate;
        if (tracker == null) {
            return -1;
        }
        return tracker.getInstanceId();
    }

    public final void recordTime(String label) {
        DelayTracker tracker = this.delegate;
        if (tracker == null) {
            return;
        }
        tracker.recordTime(label);
    }

    public final long getDelay(String key) {
        throw null;
    }
}
