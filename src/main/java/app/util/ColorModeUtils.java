package app.util;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.format.DateTimeFormatter;
import java.util.Set;

/**
 * Various API compatibility utilities
 */
public final class ColorModeUtils {
    
    /**
     * @return DateTimeFormatter with Korean date-time pattern
     */
    public static DateTimeFormatter koreanDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy년M월d일 HH:mm:ss");
    }
    
    /**
     * Set the configuration's colorMode
     * @param configuration Configuration object
     * @param colorMode Color mode to set
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        // Stored as given; colorMode packs the wide-gamut and HDR bits together.
        configuration.colorMode = colorMode;
    }
    
    /**
     * Clip out a rectangle
     * @param canvas Canvas to clip
     * @param rect Rect for clipping
     */
    public static void clipOutRect(Canvas canvas, Rect rect) {
        // Rect overload of clipOutRect.
        canvas.clipOutRect(rect);
    }
    
    /**
     * Walk a file tree one level deep, rethrowing any exception unchecked
     * @param path Starting path
     * @param options File visit options
     * @param visitor FileVisitor
     */
    public static void walkFileTree(Path path, Set options, FileVisitor visitor) {
        try {
            // Depth 1 visits the entries directly inside path without entering subdirectories.
            Files.walkFileTree(path, options, 1, visitor);
        } catch (Throwable e) {
            // sneakyRethrow never returns; the throw only satisfies the compiler, so an
            // IOException escapes undeclared.
            throw sneakyRethrow(e);
        }
    }
    
    /**
     * @return DateTimeFormatter with Chinese date pattern
     */
    public static DateTimeFormatter chineseDateFormatter() {
        return DateTimeFormatter.ofPattern("yyyy年M月d日");
    }
    
    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original exception is thrown unchanged.
        throw (T) thrown;
    }
}
