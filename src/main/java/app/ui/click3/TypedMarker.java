/*
 * Generic interface with no members; implementing it adds no methods.
 */
package app.ui.click3;

public interface TypedMarker<T> {
}
