package event;

import base.BaseEvent;

/**
 * A material service event sent to the given path.
 */
public abstract class BaseRequest extends BaseEvent {
    protected BaseRequest(String path) {
        super(path);
    }
}
