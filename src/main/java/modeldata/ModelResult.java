package modeldata;

/**
 * The model query's reply: the result code and message, and the model's version, file hash and
 * download address.
 */
public final class ModelResult {
    public String retCode;
    public String retMsg;
    public String modelName;
    public String modelVersion;
    public String modelHash;
    public String downloadUrl;
}
