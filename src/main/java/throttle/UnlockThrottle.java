package throttle;

/**
 * Rate limit of the HMS availability checks: when the last check went ahead (elapsed realtime).
 */
public final class UnlockThrottle {
    public static int state;
    public long lastUnlockTime;

    public static final class Holder {
        public static final UnlockThrottle instance = new UnlockThrottle();
    }
}
