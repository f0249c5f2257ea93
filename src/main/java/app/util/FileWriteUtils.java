package app.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

/**
 * Helper class for file operations
 */
public final class FileWriteUtils {
    
    /**
     * Write file to path with bytes
     * @param path Path to write to
     * @param bytes Bytes to write
     * @param options OpenOptions
     * @throws IOException on I/O error
     */
    public static void writeFile(Path path, byte[] bytes, OpenOption[] options) throws IOException {
        // With no options the file is created or truncated before writing; passing options
        // replaces that default.
        Files.write(path, bytes, options);
    }
}
