package requesthandler;

import dispatch.DispatchRequest;

/**
 * The parameters of one service call, sent to the given path.
 */
public abstract class BaseRequest extends DispatchRequest {
    protected BaseRequest(String path) {
        super(path);
    }
}
