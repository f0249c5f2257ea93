// Stands in for the grantor library's (com.github.dfqin:grantor) PermissionActivity: asks for the
// permissions of its intent ("permission") and tells the listener kept under "key", then closes.
package com.github.dfqin.grantor;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

/**
 * Requests the intent's "permission" array, then takes the "key" listener out of the map and
 * reports granted only if results are non-empty and all granted.
 */
public class PermissionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permission");
        if (permissions == null) {
            finish();
            return;
        }
        ActivityCompat.requestPermissions(this, permissions, 64);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        PermissionListener listener = PermissionsUtil.a.remove(getIntent().getStringExtra("key"));
        if (listener != null) {
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                listener.permissionGranted(permissions);
            } else {
                listener.permissionDenied(permissions);
            }
        }
        finish();
    }
}
