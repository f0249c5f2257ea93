/*
 * Receives a result as an int code plus a typed payload.
 */
package app.ui.click2;

public interface ResultCallback<T> {
    void onResult(int code, T data);
}
