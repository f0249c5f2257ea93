package app.util;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.format.DateTimeFormatter;

/**
 * Helper class for file operations and date formatting
 */
public final class DashDateFileUtils {
    
    /**
     * @return DateTimeFormatter with dash datetime pattern
     */
    public static DateTimeFormatter dashDateTimeFormatter() {
        // HH is the 24-hour clock; there is no fraction or zone.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    }
    
    /**
     * Copy file from source to target
     * @param source Source path
     * @param target Target path
     * @param options CopyOptions
     * @throws IOException on I/O error
     */
    public static void copyFile(Path source, Path target, CopyOption[] options) throws IOException {
        // Without REPLACE_EXISTING the copy fails if target exists; a directory source copies only
        // the directory itself, not its contents.
        Files.copy(source, target, options);
    }
}
