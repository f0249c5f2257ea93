package base;

import requesthandler.BaseRequest;

/**
 * The parameters of one material service call, sent to the given path.
 */
public abstract class BaseEvent extends BaseRequest {
    protected BaseEvent(String path) {
        super(path);
    }
}
