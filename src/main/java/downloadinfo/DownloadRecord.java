package downloadinfo;

/**
 * A finished or failed download.
 */
public interface DownloadRecord {
}
