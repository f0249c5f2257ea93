/*
 * Notified on show, hide and dismiss; none of the methods take arguments.
 */
package app.analytics2;

public interface StateCallback {
    void onShow();

    void onHide();

    void onDismiss();
}
