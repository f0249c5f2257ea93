/*
 * Marker interface with no methods, implemented by EventHandler.
 */
package event;

public interface ResultHandler<E, R> {
}
