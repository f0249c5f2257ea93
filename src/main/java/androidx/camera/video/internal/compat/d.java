/*
 * Static helper that sets the source value on a ContentInfo builder with one setter call.
 */
package androidx.camera.video.internal.compat;

import android.view.ContentInfo;

public final class d {
    public static void b(ContentInfo.Builder builder, int i) {
        builder.setSource(i);
    }
}
