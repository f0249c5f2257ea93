/*
 * Static helper that writes the display cutout mode into window layout params.
 */
package androidx.camera.camera2.internal.compat.params;

import android.view.WindowManager;

public final class f {

    public static void d(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }
}
