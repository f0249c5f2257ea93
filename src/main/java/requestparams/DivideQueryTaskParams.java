package requestparams;

import requesthandler.BaseRequest;

/**
 * The divide task the call is about.
 */
public final class DivideQueryTaskParams extends BaseRequest {
    public String taskId;

    public DivideQueryTaskParams(String path) {
        super(path);
    }
}
