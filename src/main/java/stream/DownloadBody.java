package stream;

/**
 * The body a file download received.
 */
public interface DownloadBody {
}
