package app.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

/**
 * Helper class for file operations compatibility
 */
public final class SymbolicLinkUtils {
    
    /**
     * Create a symbolic link between paths
     * @param link Path to link
     * @param target Path to point to
     * @param attrs File attributes (can be empty)
     * @throws IOException If error occurs during link creation
     */
    public static void createSymbolicLink(Path link, Path target, FileAttribute[] attrs) throws IOException {
        // Throws if link already exists; target is stored as given, so a relative target resolves
        // against the link's directory.
        Files.createSymbolicLink(link, target, attrs);
    }
}
