/*
 * Callback told that a task finished, receiving the task to inspect.
 */
package taskapi;

public interface TaskCompletionListener<TResult> {
    void onComplete(Task<TResult> task);
}
