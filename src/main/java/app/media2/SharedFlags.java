package app.media2;

/**
 * 共享标志 / Shared Flags.
 * 单例模式持有的全局标志。
 * Process-wide flag held by a singleton instance.
 */
public final class SharedFlags {

    public boolean active;

    /**
     * The nested holder makes the JVM create the instance once, on first access.
     */
    public static final class Holder {
        public static final SharedFlags instance = new SharedFlags();
    }
}
