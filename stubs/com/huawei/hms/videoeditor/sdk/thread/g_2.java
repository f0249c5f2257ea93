// Stand-in for the Huawei video editor SDK's thread pools (outside code that can't be had).
package com.huawei.hms.videoeditor.sdk.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public final class g_2 {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    /** A pool for the named kind of work. */
    public static ThreadPoolExecutor a(String name) {
        return (ThreadPoolExecutor) Executors.newCachedThreadPool();
    }

    /** Runs the work in the background. */
    public static void b(Runnable work) {
        BACKGROUND.execute(work);
    }
}
