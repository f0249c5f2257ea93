/*
 * Callback for an action that was confirmed or failed with a message.
 */
package download.listener;

public interface ActionCallback {
    void onConfirm();
    void onError(String message);
}
