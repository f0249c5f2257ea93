/*
 * Static pass-throughs: one sets an arbitrary MediaParser parameter by name and value, the other
 * sets insets for the given type mask on a WindowInsets.Builder.
 */
package androidx.camera.core.impl.utils;

import android.graphics.Insets;
import android.media.MediaParser;
import android.view.WindowInsets;

public final class b_2 {
    public static void f(MediaParser mediaParser, String str, Object obj) {
        mediaParser.setParameter(str, obj);
    }

    public static void h(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }
}
