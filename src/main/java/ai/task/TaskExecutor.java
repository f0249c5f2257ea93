/*
 * Runs background commands on one shared static thread pool.
 */
package ai.task;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor<T> {
    /**
     * Because the queue is unbounded, tasks beyond 20 running ones wait in the queue instead of
     * adding threads. The 10-second keep-alive does not apply to the 20 core threads.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(20, Integer.MAX_VALUE, 10,
            TimeUnit.SECONDS, new LinkedBlockingDeque<>());

    public static void execute(Runnable command) {
        if (executor != null) {
            executor.execute(command);
        }
    }

    public static final class SingletonHolder {
        public static final TaskExecutor<Object> INSTANCE = new TaskExecutor<Object>();
    }
}
