package app.payload;

/**
 * Told when the AudioPlayer starts or stops playing a task.
 */
public interface PlaybackStateListener {
    void onStateChanged(String taskId, boolean playing);
}
