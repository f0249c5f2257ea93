package taskrunner;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import taskapi.TaskCompletionSource;
import tasks.CallableTaskRunner;
import tasks.TaskImpl;

/**
 * Runs a callable on a worker thread; its task completes with the callable's result or exception.
 */
public final class TaskRunner {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    public static TaskImpl call(Callable callable) {
        TaskCompletionSource source = new TaskCompletionSource();
        WORKERS.execute(new CallableTaskRunner(source, callable));
        return source.task;
    }
}
