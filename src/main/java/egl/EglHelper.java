package egl;

/**
 * Told the outcome of an AI highlight selection: where the best segment of the video starts, in ms
 * (0 also when nothing was found).
 */
public interface EglHelper {
    void onResult(long startTime);
}
