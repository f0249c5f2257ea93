package downloadmodel;

/**
 * What a click on a download item does.
 */
public interface DownloadAction {
}
