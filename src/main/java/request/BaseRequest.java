package request;

/**
 * The parameters of one material service call, sent to the given path.
 */
public abstract class BaseRequest extends requesthandler.BaseRequest {
    protected BaseRequest(String path) {
        super(path);
    }
}
