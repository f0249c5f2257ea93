package downloadmodel;

/**
 * A download the app asks for.
 */
public interface DownloadTask {
}
