/*
 * Creates one shared instance lazily with double-checked locking; the volatile field lets other
 * threads see the finished object after the unlocked check.
 */
package ui.observer;

public final class LazyInstanceHolder {
    public static volatile LazyInstanceHolder instance;
    public static LazyInstanceHolder getInstance() {
        if (instance == null) {
            synchronized(LazyInstanceHolder.class) {
                if (instance == null) {
                    instance = new LazyInstanceHolder();
                }
            }
        }
        return instance;
    }
}
