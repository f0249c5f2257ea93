package ai.task;

/**
 * Told of a failed AI task: its error code and message.
 */
public interface ErrorListener {
    void reportError(int code, String message);
}
