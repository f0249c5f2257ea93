package videoeditor.key;

/**
 * Reply of the cloud AI endpoints, read with Gson; retCode "0" means the request was taken, status
 * "0" that the task failed, and resultUrl is where the finished file is fetched from.
 */
public final class ServerResponse {
    public String retCode;
    public String status;
    public String resultUrl;
}
