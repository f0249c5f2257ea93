/*
 * Supplies an Executor that posts each command to the main looper, so task listeners run on the UI
 * thread.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorProvider {

    /** Runs task listeners on the main thread. */
    public static final class ListenerExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // post returns without waiting for the command to run.
            handler.post(command);
        }
    }
}
