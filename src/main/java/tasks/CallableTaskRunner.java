/*
 * Runs a Callable and settles a TaskCompletionSource with its value or with the Exception it
 * throws; an Error is not caught and escapes run.
 */
package tasks;

import java.util.concurrent.Callable;

import taskapi.TaskCompletionSource;

public final class CallableTaskRunner implements Runnable {
    public final TaskCompletionSource source;
    public final Callable callable;

    public CallableTaskRunner(TaskCompletionSource source, Callable callable) {
        this.source = source;
        this.callable = callable;
    }

    @Override
    public final void run() {
        TaskCompletionSource source = this.source;
        try {
            source.setResult(callable.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
