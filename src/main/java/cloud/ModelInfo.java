package cloud;

/**
 * The cloud's answer about a model: the HTTP status of the query, the version and where to fetch it.
 */
public final class ModelInfo {
    public int statusCode;
    public String modelVersion;
    public String downloadUrl;
}
