/*
 * Checks a single permission and requests several from an Activity, with an ActionCallback for the
 * outcome. It also receives the request code, permissions and grant results the Activity gets
 * back.
 */
package download.listener;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public interface PermissionHelper {
    boolean checkPermission(@NonNull Context context, @NonNull String permission);

    void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, ActionCallback callback);

    void onRequestPermissionsResult(@NonNull Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
