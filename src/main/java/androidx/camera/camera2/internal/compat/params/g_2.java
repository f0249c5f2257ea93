/*
 * Static helper that makes an ImageDecoder allocate its decoded pixels in hardware memory.
 */
package androidx.camera.camera2.internal.compat.params;

import android.graphics.ImageDecoder;

public final class g_2 {
    public static void b(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
