/*
 * Minimal task whose state (completed, exception, result) is guarded by lock. Listeners added
 * before completion are stored and run by dispatchListeners; a listener added after completion
 * runs at once on the calling thread. addOnSuccessListener and addOnFailureListener wrap the
 * caller's listener in a SuccessNotifier or FailureNotifier bound to the default executor, so user
 * callbacks run there.
 */
package tasks;

import java.util.ArrayList;
import java.util.Iterator;

import taskapi.OnFailureListener;
import taskapi.OnSuccessListener;
import taskapi.Task;
import taskapi.TaskCompletionListener;
import taskapi.TaskExecutors;

public final class TaskImpl<TResult> extends Task<TResult> {
    public boolean completed;
    public Exception exception;
    public final Object lock = new Object();
    /**
     * Set to null by dispatchListeners once every stored listener has been notified.
     */
    public ArrayList listeners = new ArrayList();
    public TResult result;

    /**
     * Reads completed and stores the listener under the lock, but calls an already-completed
     * listener only after the lock is released.
     */
    public final void addListener(TaskCompletionListener completionListener) {
        boolean completed;
        synchronized (lock) {
            synchronized (lock) {
                completed = this.completed;
            }
            if (!completed) {
                this.listeners.add(completionListener);
            }
        }
        if (completed) {
            completionListener.onComplete(this);
        }
    }

    public final TaskImpl addOnFailureListener(OnFailureListener onFailureListener) {
        ExecutorProvider.ListenerExecutor executor = TaskExecutors.INSTANCE.defaultExecutor;
        FailureNotifier<TResult> listener = new FailureNotifier<>(executor, onFailureListener);
        addListener(listener);
        return this;
    }

    public final TaskImpl addOnSuccessListener(OnSuccessListener listener) {
        ExecutorProvider.ListenerExecutor executor = TaskExecutors.INSTANCE.defaultExecutor;
        TaskCompletionListener successNotifier = new SuccessNotifier<TResult>(executor, listener);
        addListener(successNotifier);
        return this;
    }

    /**
     * Notifies each stored listener under the lock, then drops the list; if a listener throws, the
     * loop stops, checked exceptions are wrapped in RuntimeException, and the list is not cleared.
     */
    public final void dispatchListeners() {
        synchronized (lock) {
            Iterator<TaskCompletionListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                try {
                    it.next().onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            this.listeners = null;
        }
    }
}
