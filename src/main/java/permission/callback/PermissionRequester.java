/*
 * Signals a request starting and asks a Fragment for permissions, reporting to a
 * PermissionResultListener.
 */
package permission.callback;

import androidx.fragment.app.Fragment;

public interface PermissionRequester {
    void onRequestStart();
    void requestPermissions(Fragment fragment, String[] permissions, PermissionResultListener listener);
}
