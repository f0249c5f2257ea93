package storage;

/**
 * The file helpers' log tag.
 */
public final class FileUtil {
    public static final String TAG = "FileUtil";

    /** Deletes the file; false when it could not be deleted. */
    public static boolean deleteFile(java.io.File file) {
        return file.delete();
    }
}
