/*
 * Completion listener that, when a TaskImpl ends without success, posts the task's exception to an
 * OnFailureListener on the given executor. Success is read under the task's lock, and the callback
 * later runs under this notifier's own lock, so callbacks from one notifier never overlap.
 */
package tasks;

import java.util.concurrent.Executor;

import taskapi.OnFailureListener;
import taskapi.Task;
import taskapi.TaskCompletionListener;

public final class FailureNotifier<TResult> implements TaskCompletionListener<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    public final OnFailureListener listener;

    public FailureNotifier(ExecutorProvider.ListenerExecutor executor, OnFailureListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        boolean success;
        synchronized (((TaskImpl) task).lock) {
            // Success means completed with no exception; any other state, including not yet
            // completed, takes the failure path.
            success = ((TaskImpl) task).completed && ((TaskImpl) task).exception == null;
        }
        if (!success) {
            Runnable r = new Runnable() {
                @Override
                public final void run() {
                    synchronized (FailureNotifier.this.lock) {
                        if (FailureNotifier.this.listener != null) {
                            Exception exp;
                            TaskImpl taskImpl = (TaskImpl) task;
                            // The exception is read again under the task lock when the runnable
                            // runs, so the listener gets the value present at that time.
                            synchronized (taskImpl.lock) {
                                exp = taskImpl.exception;
                            }
                            FailureNotifier.this.listener.onFailure(exp);
                        }
                    }
                }
            };
            executor.execute(r);
        }
    }
}
