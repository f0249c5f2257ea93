// Stands in for the grantor library's (com.github.dfqin:grantor) PermissionsUtil: a tells whether
// all permissions are granted; the map a holds the listeners of pending requests by key.
package com.github.dfqin.grantor;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

public final class PermissionsUtil {
    public static final HashMap<String, PermissionListener> a = new HashMap<>();

    public static boolean a(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
