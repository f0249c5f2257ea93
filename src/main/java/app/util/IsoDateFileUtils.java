package app.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.format.DateTimeFormatter;

/**
 * Helper class for file operations and date formatting
 */
public final class IsoDateFileUtils {
    
    /**
     * @return DateTimeFormatter with ISO datetime pattern
     */
    public static DateTimeFormatter isoDateTimeFormatter() {
        // The quoted T is a literal; with no zone or fraction field, text carrying either fails to
        // parse.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    }
    
    /**
     * Delete path if it exists
     * @param path Path to delete
     * @throws IOException on I/O error
     */
    public static void deleteIfExists(Path path) throws IOException {
        // A missing path is not an error; a non-empty directory throws.
        Files.deleteIfExists(path);
    }
}
