// Stands in for the Huawei Video Editor SDK's thread pools (e.b_2.a): a runs a named task on a worker
// thread, b runs a task on the pool's finishing thread.
package com.huawei.hms.videoeditor.sdk.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class e {
    public static final class b_2 {
        public static final b_2 a = new b_2();

        private final ExecutorService workers = Executors.newCachedThreadPool();

        public void a(Runnable task, String name) {
            workers.execute(() -> {
                Thread.currentThread().setName(name);
                task.run();
            });
        }

        public void b(Runnable task) {
            workers.execute(task);
        }
    }
}
