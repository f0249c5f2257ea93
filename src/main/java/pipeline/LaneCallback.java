package pipeline;

/**
 * Told when a lane's assets or length change.
 */
public interface LaneCallback {
    void onLaneChanged();
}
