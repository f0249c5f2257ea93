package tasks;

/**
 * One step of dubbing work that DubbingTask runs on a background thread.
 */
public interface DubbingJob {
    void tick();
}
