/*
 * Two static helpers: one makes an ImageDecoder allocate in software memory, and the other sets an
 * AnimatedImageDrawable's repeat count to zero so it does not loop.
 */
package androidx.camera.camera2.internal.compat.params;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;

public final class i_2 {
    public static void d(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void e(AnimatedImageDrawable animatedImageDrawable) {
        animatedImageDrawable.setRepeatCount(0);
    }
}
