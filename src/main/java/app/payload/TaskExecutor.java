/*
 * Supplies a cached thread pool for background work, with a shared instance in
 * InstanceHolder.INSTANCE. Pool threads are all named "ThreadFactory" and their uncaught
 * exceptions go to UncaughtExceptionLogger. If the pool has been shut down, execute replaces it
 * with a new one before submitting.
 */
package app.payload;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import logging.AppLogger;
import strings.CollectionUtils;

public final class TaskExecutor {
    public ExecutorService executor;

    public TaskExecutor() {
        this.executor = Executors.newCachedThreadPool(new NamedThreadFactory());
    }

    public final void execute(Runnable runnable) {
        // ExecutorService.execute rejects tasks after shutdown, so a fresh pool is created first.
        if (executor.isShutdown()) {
            executor = Executors.newCachedThreadPool(new NamedThreadFactory());
        }
        executor.execute(runnable);
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized.
         */
        public static final TaskExecutor INSTANCE = new TaskExecutor();

    }

    public static final class NamedThreadFactory implements ThreadFactory {
        @Override
        public final Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName("ThreadFactory");
            thread.setUncaughtExceptionHandler(new TaskExecutor.UncaughtExceptionLogger());
            return thread;
        }

    }

    public static final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
        @Override
        public final void uncaughtException(Thread thread, Throwable throwable) {
            StringBuilder builder = CollectionUtils.newBuilder("UncaughtException ");
            builder.append("Thread.name = ");
            builder.append(thread.getName());
            builder.append(", e = ");
            builder.append(throwable.getMessage());
            AppLogger.error(builder.toString());
        }

    }
}
