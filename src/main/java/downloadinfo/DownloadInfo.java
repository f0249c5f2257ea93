package downloadinfo;

/**
 * The state of a running download.
 */
public interface DownloadInfo {
}
