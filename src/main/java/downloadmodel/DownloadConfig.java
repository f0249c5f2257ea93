package downloadmodel;

/**
 * How a download is run.
 */
public interface DownloadConfig {
}
