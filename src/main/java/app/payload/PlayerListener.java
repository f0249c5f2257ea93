package app.payload;

/**
 * What the AudioPlayer tells of the tasks it plays.
 */
public interface PlayerListener {
    void onStart(String taskId);

    void onRangeStart(int start, int length, String taskId);

    void onError(String taskId, int errorCode, String errorMsg);

    void onStop(String taskId, boolean interrupted);
}
