/*
 * Static wrappers for one MediaParser read step, a fixed transport-stream parsing parameter, and
 * WindowInsets.Builder visibility, each forwarding its arguments unchanged.
 */
package androidx.camera.core.impl.utils;

import android.media.MediaParser;
import android.view.WindowInsets;

import androidx.media3.exoplayer.source.mediaparser.InputReaderAdapterV30;

import java.io.IOException;

public final class c {
    /**
     * An IOException raised while the adapter reads input propagates to the caller.
     */
    public static void e(MediaParser mediaParser, InputReaderAdapterV30 inputReaderAdapterV30) throws IOException {
        mediaParser.advance(inputReaderAdapterV30);
    }

    public static void f(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", value);
    }

    public static void h(WindowInsets.Builder builder, int i, boolean z) {
        builder.setVisible(i, z);
    }
}
