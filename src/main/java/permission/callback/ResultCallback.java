/*
 * Receives one value of type T as a result.
 */
package permission.callback;

public interface ResultCallback<T> {
    void onResult(T value);
}
