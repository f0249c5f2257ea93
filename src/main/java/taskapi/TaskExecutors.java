package taskapi;

import tasks.ExecutorProvider;

/**
 * Where task listeners are called: the main thread.
 */
public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();

    public final ExecutorProvider.ListenerExecutor defaultExecutor = new ExecutorProvider.ListenerExecutor();
}
