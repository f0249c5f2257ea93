/*
 * Marks a Releasable resource that callers manage; it adds no methods of its own.
 */
package app.render;

public interface ManagedResource extends Releasable {
}
