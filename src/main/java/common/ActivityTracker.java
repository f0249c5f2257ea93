package common;

import java.lang.ref.Reference;

/**
 * The activity in the foreground, held weakly (null while none is known).
 */
public final class ActivityTracker {
    public static final ActivityTracker instance = new ActivityTracker();

    public Reference activityRef;
}
