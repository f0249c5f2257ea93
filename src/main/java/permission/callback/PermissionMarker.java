/*
 * Generic interface declaring no methods.
 */
package permission.callback;

public interface PermissionMarker<T> {
}
