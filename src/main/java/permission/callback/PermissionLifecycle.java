/*
 * Hooks for the start, grant and finish of a permission flow.
 */
package permission.callback;

public interface PermissionLifecycle {
    void onStart();
    void onGranted();
    void onFinish();
}
