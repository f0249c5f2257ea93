/*
 * Mirror of FailureNotifier for the success path: once a TaskImpl has completed with no exception,
 * it posts the task's result to an OnSuccessListener on the given executor, holding this
 * notifier's lock during the call.
 */
package tasks;

import java.util.concurrent.Executor;

import taskapi.OnSuccessListener;
import taskapi.Task;
import taskapi.TaskCompletionListener;

public final class SuccessNotifier<TResult> implements TaskCompletionListener<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    public final OnSuccessListener<TResult> listener;

    public SuccessNotifier(ExecutorProvider.ListenerExecutor executor, OnSuccessListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        boolean success;
        synchronized (((TaskImpl) task).lock) {
            success = ((TaskImpl) task).completed && ((TaskImpl) task).exception == null;
        }
        if (success) {
            Runnable r = new Runnable() {
                @Override
                public final void run() {
                    synchronized (SuccessNotifier.this.lock) {
                        if (SuccessNotifier.this.listener != null) {
                            TResult result;
                            TaskImpl taskImpl = (TaskImpl) task;
                            synchronized (taskImpl.lock) {
                                // The exception is checked again when the runnable runs; if one is
                                // set by then, it is rethrown wrapped in a RuntimeException on the
                                // executor thread and the listener is not called.
                                if (taskImpl.exception != null) {
                                    throw new RuntimeException(taskImpl.exception);
                                }
                                // The unchecked cast passes the stored result as is, so a null
                                // result reaches onSuccess as null.
                                result = (TResult) taskImpl.result;
                            }
                            SuccessNotifier.this.listener.onSuccess(result);
                        }
                    }
                }
            };
            executor.execute(r);
        }
    }
}
