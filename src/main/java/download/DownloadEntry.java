package download;

/**
 * A model download in progress: the model's name and where it comes from.
 */
public final class DownloadEntry {
    public final String modelName;
    public final String url;

    public DownloadEntry(String modelName, String url) {
        this.modelName = modelName;
        this.url = url;
    }
}
