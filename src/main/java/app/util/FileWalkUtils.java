package app.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.time.format.DateTimeFormatter;
import java.util.EnumSet;

/**
 * Helper class for filesystem-related API compatibility
 */
public final class FileWalkUtils {
    
    /**
     * @return DateTimeFormatter with Chinese date-time pattern
     */
    public static DateTimeFormatter chineseDateTimeFormatter() {
        // Date and time fields take no padding, e.g. 9时5分3秒.
        return DateTimeFormatter.ofPattern("yyyy年M月d日 H时m分s秒");
    }
    
    /**
     * Walk a file tree up to a maximum depth
     * @param path The starting path
     * @param options File visiting options
     * @param maxDepth Maximum depth to walk
     * @param visitor FileVisitor
     * @throws IOException if I/O error occurs
     */
    public static void walkFileTreeLimited(Path path, EnumSet options, int maxDepth, SimpleFileVisitor<Path> visitor) throws IOException {
        // maxDepth 0 visits only the start path itself; Integer.MAX_VALUE walks the whole tree.
        Files.walkFileTree(path, options, maxDepth, visitor);
    }
}
