package monitor;

/**
 * Keeps the uptime of the main thread's last tick; -1 until it has ticked.
 */
public final class ThreadWatchdog {
    private static final ThreadWatchdog INSTANCE = new ThreadWatchdog();

    public volatile long lastTick = -1;

    public static ThreadWatchdog getInstance() {
        return INSTANCE;
    }
}
