/*
 * Runs a DubbingJob's tick on a new thread and clears the shared running flag once tick returns;
 * nothing here sets it true.
 */
package ai.dubbing;

import tasks.DubbingJob;

public final class DubbingTask {
    public static volatile DubbingTask instance=new DubbingTask();

    public volatile boolean running=false;

    public final void runInBackground(DubbingJob task) {
        Thread t=new Thread(new Runnable() {
            public void run() {
                task.tick();
                running=false;
            }
        });
        t.start();
    }
}
