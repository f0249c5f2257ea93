package app.util;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Path;

/**
 * Helper class for Bitmap color space compatibility
 */
public final class BitmapColorSpaceUtils {
    
    /**
     * Set inPreferredColorSpace
     * @param options BitmapFactory.Options
     * @param colorSpace Color space to set or null
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        // Null lets the decoder pick the color space on its own.
        options.inPreferredColorSpace = colorSpace;
    }
    
    /**
     * Clip out a path
     * @param canvas Canvas to clip
     * @param path Path to clip out
     */
    public static void clipOutPath(Canvas canvas, Path path) {
        // Removes the path's area from the clip, so later drawing skips it; requires API 26.
        canvas.clipOutPath(path);
    }
}
