package videoeditor.key;

/**
 * Reply of the cloud AI endpoints, read with Gson; retCode "0" means the request was taken.
 */
public final class ServerResponse {
    public String retCode;
}
