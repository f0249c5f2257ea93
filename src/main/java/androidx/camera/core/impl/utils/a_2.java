/*
 * Static one-line helpers that forward to MediaParser and WindowInsets.Builder, so callers reach
 * these platform calls through one class without touching the parser or builder directly.
 */
package androidx.camera.core.impl.utils;

import android.graphics.Insets;
import android.media.MediaParser;
import android.view.WindowInsets;

import java.io.IOException;

public final class a_2 {
    /**
     * Any IOException raised while reading from the input propagates to the caller unchanged.
     */
    public static void f(MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
        mediaParser.advance(seekableInputReader);
    }

    public static void g(MediaParser mediaParser, Boolean value) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", value);
    }

    public static void j(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsetsIgnoringVisibility(i, insets);
    }
}
