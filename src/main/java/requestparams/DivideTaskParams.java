package requestparams;

import requesthandler.BaseRequest;

/**
 * The divide task the call is about.
 */
public final class DivideTaskParams extends BaseRequest {
    public String taskId;

    public DivideTaskParams(String path) {
        super(path);
    }
}
