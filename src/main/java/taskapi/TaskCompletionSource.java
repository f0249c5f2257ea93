package taskapi;

import tasks.TaskImpl;

/**
 * Completes its task once, with a result or an exception, and calls the task's listeners.
 */
public final class TaskCompletionSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<>();

    public void setResult(TResult result) {
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.result = result;
        }
        task.dispatchListeners();
    }

    public void setException(Exception e) {
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.exception = e;
        }
        task.dispatchListeners();
    }
}
