package app.util;

import android.graphics.Canvas;
import android.graphics.RectF;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Helper class for filesystem operations and Android API compatibility
 */
public final class FileTreeUtils {
    
    /**
     * Clip out a rectangle
     * @param canvas Canvas to clip
     * @param rect RectF for clipping
     */
    public static void clipOutRect(Canvas canvas, RectF rect) {
        // Subtracts the rectangle from the clip; requires API 26.
        canvas.clipOutRect(rect);
    }
    
    /**
     * Wait up to 3000 units for the process
     * @param process Process
     * @param unit TimeUnit
     * @throws InterruptedException If interrupted
     */
    public static void waitForProcess(Process process, TimeUnit unit) throws InterruptedException {
        // Returns when the process exits or 3000 units pass, whichever comes first; a timeout does
        // not stop the process.
        process.waitFor(3000L, unit);
    }
    
    /**
     * Walk a file tree up to a maximum depth
     * @param path The starting path
     * @param options File tree traversal options
     * @param maxDepth Maximum depth to walk
     * @param visitor FileVisitor
     * @throws IOException if I/O error occurs
     */
    public static void walkFileTree(Path path, Set options, int maxDepth, FileVisitor visitor) throws IOException {
        // maxDepth 0 visits only path itself.
        Files.walkFileTree(path, options, maxDepth, visitor);
    }
    
    /**
     * Create directories in the NIO file system
     * @param path Path to create
     * @param attrs File attributes
     * @throws IOException if I/O error occurs
     */
    public static void createDirectories(Path path, FileAttribute[] attrs) throws IOException {
        // Creates missing parents too; an existing directory is not an error, but an existing
        // non-directory file at path throws.
        Files.createDirectories(path, attrs);
    }
}
