/*
 * Contract for objects that free what they hold when release() is called.
 */
package app.preload;

public interface Releasable {
    void release();
}
