package app.callback;

/**
 * Receives the answer of an analytics configuration request (A/B test or remote config).
 */
public interface ResultCallback {
}
