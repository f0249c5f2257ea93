/*
 * Helpers that set a caption-format MediaParser parameter and switch on one system bar appearance
 * flag.
 */
package androidx.camera.core.impl.utils;

import android.media.MediaParser;
import android.view.WindowInsetsController;

public final class e {
    public static void f(MediaParser mediaParser, Object obj) {
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", obj);
    }

    public static void g(WindowInsetsController windowInsetsController) {
        // Passing 16 as both value and mask turns that bit on and leaves every other appearance
        // bit as it was.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
