package modelstore;

/**
 * Where models are queried and how long the server may take.
 */
public final class DownloadConfig {
    public final String queryPath = "/v1/videoeditor/model/query";
    public final int timeoutMs = 15000;
}
