/*
 * Holds the shared queue that EventHandler fills with TtsEvents.
 */
package app.payload;

import java.util.concurrent.LinkedBlockingQueue;

public final class TaskQueueHolder {
    public volatile LinkedBlockingQueue queue = new LinkedBlockingQueue();
}
