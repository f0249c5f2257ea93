package beauty;

/**
 * Receives the outcome of the time-lapse first detection.
 */
public interface TimeLapseCallback {
}
