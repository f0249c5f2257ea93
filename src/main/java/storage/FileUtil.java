package storage;

/**
 * The file helpers' log tag.
 */
public final class FileUtil {
    public static final String TAG = "FileUtil";
}
