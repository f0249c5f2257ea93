package ai.tasks;

/**
 * The preview view model's callback for an edit that runs in the background (the reverse): told
 * whether the edit failed or was applied.
 */
public interface EditCallback {
}
