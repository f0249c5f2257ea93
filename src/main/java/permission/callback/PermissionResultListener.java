/*
 * Gets whether every permission was granted, plus those denied.
 */
package permission.callback;

public interface PermissionResultListener {
    void onResult(boolean allGranted, String[] deniedPermissions);
}
